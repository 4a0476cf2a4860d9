package app.util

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
}
