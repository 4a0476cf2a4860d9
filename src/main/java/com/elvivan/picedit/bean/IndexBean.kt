package com.elvivan.picedit.bean

import java.io.Serializable

/**
 * The page the OCR result screen opens on; the three tabs share it.
 */
data class IndexBean(
    var index: Int = 0
) : Serializable
