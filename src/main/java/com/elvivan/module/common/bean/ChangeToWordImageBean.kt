package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * An image to turn into Word, and whether it is part of a long picture.
 */
data class ChangeToWordImageBean(
    var path: String? = null,
    var isLongPicture: Boolean = false
) : Serializable
