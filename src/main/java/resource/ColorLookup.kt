package resource

import androidx.annotation.ColorRes

/** A colour resource of the app's theme (see utils.ColorHelper). */
fun getColor(@ColorRes id: Int): Int = utils.ColorHelper.getColor(id)
