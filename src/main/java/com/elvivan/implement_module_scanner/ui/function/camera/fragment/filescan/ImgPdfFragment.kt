package com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan

import com.elvivan.implement_module_scanner.R
import com.elvivan.module.res.R as ResR

/** The camera's 拍图转PDF tab: one page, or up to 20 with the multi-page switch. */
class ImgPdfFragment(multiple: Boolean = false, simple: Boolean = false) :
    PageScanFragment(ResR.mipmap.camera_ic_pdf, R.string.scan_pdf, multiple, simple)
