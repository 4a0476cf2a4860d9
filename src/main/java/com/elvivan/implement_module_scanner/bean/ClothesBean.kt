package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

/**
 * One piece of clothing for ID photos: its name and swatch (coverImage), the clothes picture
 * drawn over the photo (foreground_pic), and routeParamId, a map holding the anchor X and Y that
 * the client copies into x and y.
 */
data class ClothesBean(
    var id: Int = 0,
    var name: String? = null,
    var coverImage: String? = null,
    var foreground_pic: String? = null,
    var routeParamId: String? = null,
    var x: Int = 0,
    var y: Int = 0
) : Serializable
