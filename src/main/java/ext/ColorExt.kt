/*
 * Resolves colour resources through ContextCompat, from a view's context or from a given context,
 * as static calls for Java.
 */
package ext

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A colour resource, resolved for a view. */
object ColorExt {
    @JvmStatic
    fun getColor(view: View, @ColorRes id: Int): Int = ContextCompat.getColor(view.context, id)

    @JvmStatic
    fun getColor(context: android.content.Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
