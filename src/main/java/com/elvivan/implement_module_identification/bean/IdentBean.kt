package com.elvivan.implement_module_identification.bean

import app.viewpager.base.SmartPagerItem
import java.io.Serializable

/**
 * An ID-photo template: its name, sample picture (materialUrl) and list title (content).
 * routeParamId is a JSON map of the photo's specification (description, wide, high,
 * file_max_size, X, Y); x and y are the pixel size read from it on the client. bg_color lists the
 * background colours the template offers. The camera's ID-photo pager shows each with one page
 * fragment (type 0).
 */
data class IdentBean(
    var id: Int = 0,
    var name: String? = null,
    var content: String? = null,
    var materialUrl: String? = null,
    var routeParamId: String? = null,
    var x: Int = 0,
    var y: Int = 0,
    var bg_color: List<BgColor>? = null
) : SmartPagerItem(), Serializable {
    override val fragmentType: Int
        get() = 0
}
