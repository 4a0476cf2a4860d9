package com.elvivan.picedit.bean

import java.io.Serializable

/**
 * The OCR answer of the backend for one image: its text regions (the screens read region[0]).
 */
data class OcrResultBean(
    var region: List<Region>? = null
) : Serializable
