package model

import androidx.annotation.DrawableRes

/**
 * One row of the camera settings list: icon, title and whether the option is on.
 */
class SettingItem(@DrawableRes val imageRes: Int, val title: String) {
    var isSelected: Boolean = false

    /** The icon under the name the settings adapters read. */
    val res: Int get() = imageRes

    /** The same flag under the name the more-settings popup reads. */
    var checked: Boolean
        get() = isSelected
        @JvmName("setCheckedFlag")
        set(value) {
            isSelected = value
        }

    /** The settings presenter reads and writes the same flag under this name. */
    var isChecked: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }
}
