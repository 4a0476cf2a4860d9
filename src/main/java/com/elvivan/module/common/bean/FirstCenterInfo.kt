package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Content of the first VIP centre page: texts, picture and video, and the pay ways offered.
 */
data class FirstCenterInfo(
    var button_text: String? = null,
    var cover_url: String? = null,
    var image_url: String? = null,
    var introduce: String? = null,
    var video_url: String? = null,
    var pay_ways: String? = null
) : Serializable
