package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A finished face-change task: video is the address of the result.
 */
data class ChangeFaceSuccessBean(
    var video: String? = null
) : Serializable
