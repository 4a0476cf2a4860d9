package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * An image that may be turned into Word, and whether it is chosen.
 */
data class ChangeToWordImageBean(
    var imagePath: String = "",
    var isSelected: Boolean = false
) : Serializable
