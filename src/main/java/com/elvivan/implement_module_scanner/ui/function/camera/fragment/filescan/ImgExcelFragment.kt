package com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan

import com.elvivan.implement_module_scanner.R
import com.elvivan.module.res.R as ResR

/** The camera's Excel tab: the pages of a table, up to 20, with no single/multi-page switch. */
class ImgExcelFragment(loaded: Boolean = true) :
    PageScanFragment(ResR.mipmap.camera_all_function_doc, R.string.scan_excel, true, false, false) {
    init {
        animationPending = loaded
    }
}
