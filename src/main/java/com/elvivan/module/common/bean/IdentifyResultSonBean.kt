package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One identify candidate: name, score (a fraction, 0.8734 for 87.34 %), baike_info (encyclopedia
 * image and description) and success (a result shown as recognised; the result screen clears it on
 * a low first score).
 */
data class IdentifyResultSonBean(
    var name: String? = null,
    var score: Float = 0f,
    var baike_info: BaikeInfo? = null,
    var success: Boolean = true
) : Serializable {

    val isSuccess: Boolean
        get() = success

    /** The encyclopedia entry of a candidate. */
    data class BaikeInfo(
        var image_url: String? = null,
        var description: String? = null,
        var baike_url: String? = null
    ) : Serializable
}
