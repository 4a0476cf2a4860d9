package utils

/** Pixel sizes as the ad managers pass them on. */
object DensityUtils {

    /** A size in pixels, as a Float, rounded to whole pixels. */
    @JvmStatic
    fun toIntPx(px: Float): Int = Math.round(px)
}
