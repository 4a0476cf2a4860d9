package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

/**
 * One recognised line: its text (words), its box as a comma-separated point list (boundingBox),
 * and isSelect 1 when the line is picked in the editor.
 */
data class Line(
    var words: String? = null,
    var boundingBox: String? = null,
    var isSelect: Int = 0
) : Serializable
