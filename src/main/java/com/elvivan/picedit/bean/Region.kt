package com.elvivan.picedit.bean

import java.io.Serializable

/**
 * One recognised block of an image: its paragraphs.
 */
data class Region(
    var regions: List<RegionX>? = null
) : Serializable
