package drawing

import android.graphics.Paint

/** Text sizes of a paint. */
object FontMetricsUtils {

    /** The height of a line of text in [paint]: from its top to its bottom. */
    @JvmStatic
    fun getTextHeight(paint: Paint): Float {
        val metrics = paint.fontMetrics
        return metrics.bottom - metrics.top
    }
}
