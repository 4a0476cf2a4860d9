package com.elvivan.implement_module_identification.bean

import java.io.Serializable

/**
 * One background colour for ID photos: its swatch (coverImage), the swatch shown when selected
 * (multipleMaterialUrl) and the background image (bg_image_s).
 */
data class BgColor(
    var id: Int = 0,
    var name: String? = null,
    var coverImage: String? = null,
    var multipleMaterialUrl: String? = null,
    var bg_image_s: String? = null
) : Serializable
