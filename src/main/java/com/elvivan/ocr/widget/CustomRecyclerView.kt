package com.elvivan.ocr.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * The scrolling frame of the pick-word text: touches go to the listener (the text view inside),
 * with how far the frame is scrolled, so that a drag selects words.
 */
class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    interface ItemTouchListener {
        fun onItemTouch(event: MotionEvent?, offsetY: Int)
    }

    var itemTouchListener: ItemTouchListener? = null

    fun setListener(listener: ItemTouchListener?) {
        itemTouchListener = listener
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val listener = itemTouchListener ?: return super.onTouchEvent(ev)
        listener.onItemTouch(ev, scrollY)
        return true
    }
}
