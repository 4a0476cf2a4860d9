package screen

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenSizes {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** [getScreenWidth] under the name the ad managers call. */
    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    /** [getScreenHeight] under the name the ad managers call. */
    @JvmStatic
    fun screenHeight(): Int = getScreenHeight()
}
