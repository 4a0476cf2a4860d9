package utils

import androidx.annotation.ColorRes

/** Colours from the app's resources; see [util.ColorHelper]. */
object ColorUtils {
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = util.ColorHelper.getColor(id)
}
