package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A desktop shortcut entry: id and title name the shortcut, link is the page it opens, image_text is
 * the icon address, imageDesPath the local copy.
 */
data class ShortCutInfoBean(
    var id: String? = null,
    var title: String? = null,
    var link: String? = null,
    var image_text: String = "",
    var imageDesPath: String? = null
) : Serializable
