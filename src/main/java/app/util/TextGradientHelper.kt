/*
 * Paints a two-colour linear gradient shader onto an AppCompatTextView's text paint, either
 * vertically or horizontally. The set methods work inside view.post, so they run after the view
 * has been laid out and the measured sizes exist. clearGradient runs at once, so a set call that
 * is still pending can reapply the shader after a clear.
 */
package app.util

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import app.resource.getColor

object TextGradientHelper {
    @JvmStatic
    fun postVerticalGradient(
        textView: AppCompatTextView,
        @ColorRes startColorRes: Int,
        @ColorRes endColorRes: Int
    ) {
        textView.post {
            // The gradient spans one text line's height (descent minus ascent), and REPEAT tiles
            // it, so each further line repeats the same colour run.
            textView.paint.shader = LinearGradient(
                0f,
                0f,
                0f,
                textView.paint.descent() - textView.paint.ascent(),
                getColor(textView, startColorRes),
                getColor(textView, endColorRes),
                Shader.TileMode.REPEAT
            )
            textView.invalidate()
        }
    }

    @JvmStatic
    fun postHorizontalGradient(
        textView: AppCompatTextView,
        @ColorRes startColorRes: Int,
        @ColorRes endColorRes: Int
    ) {
        textView.post {
            // Gives the view a start colour when it has no text colour list, so the glyphs have a
            // base colour under the shader.
            if (textView.textColors == null) {
                textView.setTextColor(getColor(textView, startColorRes))
            }

            // Runs across the measured width, starting at the view's own left edge.
            textView.paint.shader = LinearGradient(
                0f,
                0f,
                textView.measuredWidth.toFloat(),
                0f,
                getColor(textView, startColorRes),
                getColor(textView, endColorRes),
                Shader.TileMode.REPEAT
            )
            textView.invalidate()
        }
    }

    fun clearGradient(textView: AppCompatTextView) {
        textView.paint.shader = null
        textView.invalidate()
    }
}
