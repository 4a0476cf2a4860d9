package display

/** The screen's size in pixels; see [screen.ScreenSizes]. */
object ScreenSizes {

    @JvmStatic
    fun getScreenWidth(): Int = screen.ScreenSizes.getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = screen.ScreenSizes.getScreenHeight()
}
