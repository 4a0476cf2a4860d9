package utils

import android.content.res.Resources

/** The screen's size in pixels, under the names the ad managers call. */
object ScreenSizes {

    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
