package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

/**
 * The OCR answer for one picture: its regions; the first region's regions are the text blocks,
 * each made of lines.
 */
data class OcrResultBean(
    var region: List<Region>? = null
) : Serializable
