package com.elvivan.picedit.bean

import java.io.Serializable

/**
 * One recognised line: its text and where it stands on the image.
 */
data class Line(
    var words: String? = null,
    var boundingBox: String? = null
) : Serializable
