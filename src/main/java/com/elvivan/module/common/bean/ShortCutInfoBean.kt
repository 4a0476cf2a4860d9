package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A desktop shortcut entry: image_text is the icon address, imageDesPath the local copy.
 */
data class ShortCutInfoBean(
    var image_text: String? = null,
    var imageDesPath: String? = null
) : Serializable
