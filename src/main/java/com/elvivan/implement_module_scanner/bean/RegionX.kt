package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

/**
 * One text block (paragraph) and its lines.
 */
data class RegionX(
    var lines: List<Line>? = null
) : Serializable
