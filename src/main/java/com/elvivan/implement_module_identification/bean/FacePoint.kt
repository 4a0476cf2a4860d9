package com.elvivan.implement_module_identification.bean

/**
 * One face landmark in image pixels.
 */
data class FacePoint(
    val x: Float,
    val y: Float
)
