package resource

import androidx.annotation.ColorRes

/** A colour resource of the app's theme (see util.ColorHelper). */
fun getColor(@ColorRes id: Int): Int = util.ColorHelper.getColor(id)
