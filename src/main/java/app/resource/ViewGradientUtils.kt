/*
 * Swaps a view's background for a two-colour gradient and later restores it. The view's first
 * background is remembered in a weak map keyed by the view, so applyGradient can be called
 * repeatedly and resetGradient restores that saved drawable and forgets the view.
 */
package app.resource

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.WeakHashMap

/**
 * Fills a view's background with a left-to-right gradient of two colour resources (a button's
 * "on" look) and puts its own background back again.
 */
object ViewGradientUtils {

    private val originals = WeakHashMap<View, Drawable?>()

    @JvmStatic
    fun applyGradient(view: View, @ColorRes startColor: Int, @ColorRes endColor: Int) {
        // Only the first call saves the background, so repeated calls keep the real original and
        // not an earlier gradient.
        if (!originals.containsKey(view)) {
            originals[view] = view.background
        }
        val colors = intArrayOf(
            ContextCompat.getColor(view.context, startColor),
            ContextCompat.getColor(view.context, endColor)
        )
        val old = originals[view]
        // A GradientDrawable original is copied and mutated, keeping its shape without touching
        // the shared drawable; any other background gets a pill shape with 100dp corners.
        val drawable = if (old is GradientDrawable) {
            (old.constantState?.newDrawable()?.mutate() as? GradientDrawable) ?: GradientDrawable()
        } else {
            GradientDrawable().apply { cornerRadius = view.resources.displayMetrics.density * 100f }
        }
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        drawable.colors = colors
        view.background = drawable
    }

    @JvmStatic
    fun resetGradient(view: View) {
        if (originals.containsKey(view)) {
            view.background = originals.remove(view)
        }
    }
}
