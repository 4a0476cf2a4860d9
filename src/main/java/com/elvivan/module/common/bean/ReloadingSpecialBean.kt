package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A template special (a group of templates) shown as a card.
 */
data class ReloadingSpecialBean(
    var id: Long = 0,
    var name: String = "",
    var title: String? = null,
    var image_text: String? = null,
    var w_file: String? = null,
    var container_banner_image_text: String? = null,
    var width: Float = 0f,
    var height: Float = 0f,
    var is_free: Boolean = false
) : Serializable
