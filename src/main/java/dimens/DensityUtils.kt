package dimens

import android.content.Context
import android.content.res.Resources

object DensityUtils {

    /** [dp] in pixels on this screen. */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** [dp] in pixels on [context]'s screen. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** A size in pixels, as a Float, rounded to whole pixels (as the ad managers pass it on). */
    @JvmStatic
    fun toIntPx(px: Float): Int = Math.round(px)
}
