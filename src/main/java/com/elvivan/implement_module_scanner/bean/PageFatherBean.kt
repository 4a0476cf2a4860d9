package com.elvivan.implement_module_scanner.bean

import java.io.Serializable
import com.elvivan.picedit.bean.IndexBean

/**
 * All pages of an OCR result and which of them is shown.
 */
class PageFatherBean : Serializable {
    var datas: MutableList<PageNewBean> = mutableListOf()
    var indexBean: IndexBean? = IndexBean()
}
