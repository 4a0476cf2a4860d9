package dimens

import android.content.res.Resources

object DensityUtils {

    /** [dp] in pixels on this screen. */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
