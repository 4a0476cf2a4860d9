/*
 * Resolves a colour resource through the application context, so callers need no context of their
 * own.
 */
package util

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** Colours from the app's resources. */
object ColorHelper {
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)
}
