package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One identify candidate: name, score, baike_info, isSuccess.
 */
data class IdentifyResultSonBean(
    var name: String? = null,
    var score: String? = null,
    var baike_info: String? = null,
    var isSuccess: Boolean = false
) : Serializable
