package com.elvivan.module.bean

import java.io.Serializable

/**
 * A filter choice: icon, name, type and whether it is selected.
 */
data class FilterBean(
    var iconId: Int = 0,
    var name: String? = null,
    var type: Int = 0,
    var isSelected: Boolean = false
) : Serializable
