package com.elvivan.implement_module_camera.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The camera page's count-down label over the preview; cancel() stops its animation and hides it.
 */
class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun cancel() {
        animate().cancel()
        visibility = GONE
    }
}
