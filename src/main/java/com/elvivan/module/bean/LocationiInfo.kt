package com.elvivan.module.bean

import java.io.Serializable

/**
 * Where a counted object is: left, top, width and height in image pixels.
 */
data class LocationiInfo(
    var left: Int = 0,
    var top: Int = 0,
    var width: Int = 0,
    var height: Int = 0
) : Serializable
