package com.elvivan.module.bean

import java.io.Serializable

/**
 * One identify candidate: name, score, encyclopaedia info, isSuccess.
 */
data class IdentifyResult(
    var name: String? = null,
    var score: String? = null,
    var baikeInfo: BaikeResult? = null,
    var isSuccess: Boolean = false
) : Serializable
