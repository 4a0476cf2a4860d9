package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Identify answer: result lists the candidates.
 */
data class IdentifyResultBean(
    var result: MutableList<IdentifyResultSonBean>? = null
) : Serializable
