package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

/**
 * The page currently shown in a pager of OCR pages.
 */
data class IndexBean(
    var index: Int = 0
) : Serializable
