package com.elvivan.module.bean

import java.io.Serializable

/**
 * A rectangle (left, top, right, bottom) in image pixels.
 */
data class LocationiInfo(
    var left: Float = 0f,
    var top: Float = 0f,
    var right: Float = 0f,
    var bottom: Float = 0f
) : Serializable
