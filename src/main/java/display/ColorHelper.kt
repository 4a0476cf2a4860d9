package display

import androidx.annotation.ColorRes

/** Colours from the app's resources; see [util.ColorHelper]. */
object ColorHelper {
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = util.ColorHelper.getColor(id)
}
