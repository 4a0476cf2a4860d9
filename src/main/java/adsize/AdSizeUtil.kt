package adsize

import kotlin.math.roundToInt

/**
 * Ad image sizes for the ad slots: a width measured in pixels from a dimension resource, given as
 * the whole pixel count the slot builders take.
 */
object AdSizeUtil {

    @JvmStatic
    fun toImageWidth(px: Float): Int = px.roundToInt().coerceAtLeast(0)

    @JvmStatic
    fun toImageWidth(px: Int): Int = px.coerceAtLeast(0)
}
