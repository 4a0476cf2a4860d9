package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr

import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.PageScanFragment
import com.elvivan.module.res.R as ResR

/** The camera's 文字识别 tab: one page, or up to 20 with the multi-page switch. */
class ScanOCRFragment(multiple: Boolean = false, simple: Boolean = false) :
    PageScanFragment(ResR.mipmap.camera_ic_ocr, R.string.scan_ocr, multiple, simple)
