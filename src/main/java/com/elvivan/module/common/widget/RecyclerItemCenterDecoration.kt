package com.elvivan.module.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads a horizontal list at both ends by half the free width, so that its first and last items can
 * be snapped to the centre like the others.
 */
class RecyclerItemCenterDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || count == 0) {
            return
        }
        if (view.width == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        val itemWidth = if (view.width > 0) view.width else view.measuredWidth
        val edge = ((parent.width - itemWidth) / 2).coerceAtLeast(0)
        if (position == 0) {
            outRect.left = edge
        }
        if (position == count - 1) {
            outRect.right = edge
        }
    }
}
