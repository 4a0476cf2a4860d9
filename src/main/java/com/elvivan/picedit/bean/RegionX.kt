package com.elvivan.picedit.bean

import java.io.Serializable

/**
 * One paragraph of recognised text: its lines.
 */
data class RegionX(
    var lines: List<Line>? = null
) : Serializable
