package com.elvivan.implement_module_scanner.bean

/** The edited page of the scanner screens: the same page bean as the editors' (module.common.bean). */
typealias PicEditCropBean = com.elvivan.module.common.bean.PicEditCropBean
