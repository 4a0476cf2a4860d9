/*
 * startAutoPoll posts a runnable that scrolls 2 pixels and reposts itself every 16 ms, about 125
 * pixels a second. It keeps going until stopAutoPoll clears the flag and removes the pending run,
 * and leaving the window stops it too.
 */
package com.elvivan.lib_common_new.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A list that scrolls by itself, a few pixels at a time, while polling runs (the VIP centres' picture rows). */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var polling = false

    private val poll = object : Runnable {
        override fun run() {
            if (!polling) return
            // Asks for both axes; RecyclerView scrolls only along the direction its layout manager
            // allows, so a list moves one way.
            scrollBy(STEP, STEP)
            postDelayed(this, DELAY_MS)
        }
    }

    fun startAutoPoll() {
        // Drops any pending tick before posting a new one, so repeated starts never run two loops
        // at double speed.
        if (polling) removeCallbacks(poll)
        polling = true
        postDelayed(poll, DELAY_MS)
    }

    fun stopAutoPoll() {
        polling = false
        removeCallbacks(poll)
    }

    /**
     * Shorter names for the same start and stop.
     */
    fun startPoll() = startAutoPoll()

    fun stopPoll() = stopAutoPoll()

    override fun onDetachedFromWindow() {
        // Stops the loop before detaching, so the runnable does not keep reposting itself on a
        // view that has left the window.
        stopAutoPoll()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP = 2
        const val DELAY_MS = 16L
    }
}
