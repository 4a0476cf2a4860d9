package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

/**
 * A recognised area of the picture and the text blocks in it.
 */
data class Region(
    var regions: List<RegionX>? = null
) : Serializable
