package com.elvivan.picedit.bean

import java.io.Serializable

/**
 * One recognised line: its text, where it stands on the image (four corners "x1,y1,...,x4,y4")
 * and whether proofreading left it out (isSelect 1).
 */
data class Line(
    var words: String? = null,
    var boundingBox: String? = null,
    var isSelect: Int = 0
) : Serializable
