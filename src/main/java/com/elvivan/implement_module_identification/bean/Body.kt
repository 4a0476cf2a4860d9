package com.elvivan.implement_module_identification.bean

import java.io.Serializable

/**
 * A cut-out part of a photo (the head or the body): its image and where it stood in the photo.
 */
data class Body(
    var imageURL: String = "",
    var x: Float = 0f,
    var y: Float = 0f,
    var width: Float = 0f,
    var height: Float = 0f
) : Serializable
