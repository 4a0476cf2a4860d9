package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Result of an AI painting task: status tells whether it is done, image is the picture made.
 */
data class AIPaintTaskResultBean(
    var status: Int = 0,
    var image: String? = null
) : Serializable
