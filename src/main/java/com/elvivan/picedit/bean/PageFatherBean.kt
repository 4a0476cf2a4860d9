package com.elvivan.picedit.bean

import app.viewpager.base.SmartPagerItem
import java.io.Serializable

/**
 * What one tab of the OCR result screen gets: the pages (shared by all tabs), the page to open
 * on, and the tab's type (0 edit, 1 text copy, 2 paragraph copy).
 */
data class PageFatherBean(
    var datas: MutableList<PageNewBean> = mutableListOf(),
    var indexBean: IndexBean? = IndexBean(),
    var type: Int = 0
) : SmartPagerItem(), Serializable {
    /** The result screen's pager shows the tab registered for this type. */
    override val fragmentType: Int
        get() = type
}
