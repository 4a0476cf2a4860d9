package com.elvivan.picedit.bean

import java.io.Serializable

/**
 * Answer of the handwriting-removal endpoint: image_url is the cleaned picture.
 */
data class DeHandWriteBean(
    var image_url: String? = null
) : Serializable
