package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A home banner: image, and where a tap goes (need_jump, url).
 */
data class BannerBean(
    var id: Long = 0,
    var image: String? = null,
    var url: String? = null,
    var need_jump: Int = 0
) : Serializable
