/*
 * Immutable image URL with an integer angle, where @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.elvivan.module.common.bean

import androidx.annotation.Keep

@Keep
data class WriteFlagBean(
    val image_url :String,
    val angle_based_origin :Int
)
