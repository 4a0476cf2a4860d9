package com.elvivan.picedit.bean

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * One filter of the filter popups: its icon, name, the id reported on a tap, and whether it is the
 * selected one.
 */
data class FilterBean(
    @DrawableRes var iconRes: Int,
    var name: String,
    var id: Int,
    var isSelected: Boolean = false
) : Serializable {
    /** The same flag under the name the other filter popups read. */
    var selected: Boolean
        get() = isSelected
        @JvmName("setSelectedFlag")
        set(value) {
            isSelected = value
        }
}
