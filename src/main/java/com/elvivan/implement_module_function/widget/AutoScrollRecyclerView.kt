package com.elvivan.implement_module_function.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls by itself a few pixels at a time while started (the VIP centre's picture
 * row); the adapter repeats its items so the row keeps going.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var running = false

    private val step = object : Runnable {
        override fun run() {
            if (!running) return
            if (canScrollHorizontally(1) || canScrollVertically(1)) {
                scrollBy(STEP_PX, 0)
            }
            postDelayed(this, STEP_DELAY_MS)
        }
    }

    fun start() {
        if (running) return
        running = true
        postDelayed(step, STEP_DELAY_MS)
    }

    fun stop() {
        running = false
        removeCallbacks(step)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP_PX = 2
        const val STEP_DELAY_MS = 16L
    }
}
