/*
 * Immutable pair of strings, ImageTag and Image, with the capitalized property names kept as
 * written.
 */
package com.elvivan.module.common.bean

data class TxImage(
    val ImageTag: String,
    val Image: String
)
