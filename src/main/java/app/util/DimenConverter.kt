package app.util

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/** Sizes of custom views. */
object DimenConverter {

    /** The size a view takes for [measureSpec]: the exact size, else [defaultSize] kept within the most allowed. */
    @JvmStatic
    fun measureSize(measureSpec: Int, defaultSize: Int): Int {
        val size = View.MeasureSpec.getSize(measureSpec)
        return when (View.MeasureSpec.getMode(measureSpec)) {
            View.MeasureSpec.EXACTLY -> size
            View.MeasureSpec.AT_MOST -> minOf(defaultSize, size)
            else -> defaultSize
        }
    }

    /** The same as [measureSize], under the name the ruler calls. */
    @JvmStatic
    fun resolveMeasureSize(measureSpec: Int, defaultSize: Int): Int = measureSize(measureSpec, defaultSize)

    /** [mm] millimetres of the screen in whole pixels (the ruler's tick spacing). */
    @JvmStatic
    fun toPixels(mm: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm.toFloat(), Resources.getSystem().displayMetrics).toInt()
}
