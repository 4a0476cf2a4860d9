package com.elvivan.module.bean

import java.io.Serializable

/**
 * One identify candidate: name, score (0 to 1), encyclopaedia info, and whether it is shown as found.
 */
data class IdentifyResult(
    var name: String? = null,
    var score: Float = 0f,
    var baikeInfo: BaikeResult? = null,
    var success: Boolean = false
) : Serializable {
    val isSuccess: Boolean get() = success
}
