/*
 * Gives each list item a gap after it, with separate sizes before the first item and after the
 * last, and paints a coloured band after each visible item. The setters resolve colour and
 * dimension resources into the paint and pixel fields and return the decoration for chaining.
 * Every setter name ends in setColorAndSize or setParam. getItemOffsets and onDraw read those
 * fields.
 */
package me.charity.core.frame.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces between the items of a linear list, painted in a colour. [orientation] 0 lays the spaces
 * between items side by side (horizontal list), 1 (the default) one above the other (vertical list).
 */
class SpacesItemDecoration(private val context: Context, private val orientation: Int = 1) : RecyclerView.ItemDecoration() {

    /**
     * Colour 0 means no colour is set, and onDraw paints nothing while it stays 0.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0 }
    /**
     * Pixel sizes that stay 0 until a setter resolves them.
     */
    private var space = 0
    private var startSpace = 0
    private var endSpace = 0

    /** Colour and size of the space between two items. */
    fun setColorAndSize(@ColorRes colorRes: Int, @DimenRes sizeRes: Int): SpacesItemDecoration {
        paint.color = ContextCompat.getColor(context, colorRes)
        space = context.resources.getDimensionPixelSize(sizeRes)
        return this
    }

    /** Colour and size of the space between items, and the space before the first and after the last. */
    fun setDivider(@ColorRes colorRes: Int, @DimenRes sizeRes: Int): SpacesItemDecoration = setColorAndSize(colorRes, sizeRes)

    fun setColorAndSpace(@ColorRes colorRes: Int, @DimenRes sizeRes: Int): SpacesItemDecoration = setColorAndSize(colorRes, sizeRes)

    fun setParams(@ColorRes colorRes: Int, @DimenRes sizeRes: Int, @DimenRes startRes: Int, @DimenRes endRes: Int): SpacesItemDecoration =
        setParam(colorRes, sizeRes, startRes, endRes)

    /**
     * Sets the between-item colour and size first, then the space before the first item and after
     * the last.
     */
    fun setParam(@ColorRes colorRes: Int, @DimenRes sizeRes: Int, @DimenRes startRes: Int, @DimenRes endRes: Int): SpacesItemDecoration {
        setColorAndSize(colorRes, sizeRes)
        startSpace = context.resources.getDimensionPixelSize(startRes)
        endSpace = context.resources.getDimensionPixelSize(endRes)
        return this
    }

    fun setDecoration(@ColorRes colorRes: Int, @DimenRes sizeRes: Int, @DimenRes startRes: Int, @DimenRes endRes: Int) = setParam(colorRes, sizeRes, startRes, endRes)

    fun setDividerParams(@ColorRes colorRes: Int, @DimenRes sizeRes: Int, @DimenRes startRes: Int, @DimenRes endRes: Int) = setParam(colorRes, sizeRes, startRes, endRes)

    fun setSpace(@ColorRes colorRes: Int, @DimenRes sizeRes: Int, @DimenRes startRes: Int, @DimenRes endRes: Int) = setParam(colorRes, sizeRes, startRes, endRes)

    fun setSpace(@ColorRes colorRes: Int, @DimenRes sizeRes: Int) = setColorAndSize(colorRes, sizeRes)
    fun setup(@ColorRes colorRes: Int, @DimenRes sizeRes: Int, @DimenRes startRes: Int, @DimenRes endRes: Int) = setParam(colorRes, sizeRes, startRes, endRes)

    fun setSpacing(@ColorRes colorRes: Int, @DimenRes sizeRes: Int, @DimenRes startRes: Int, @DimenRes endRes: Int) = setParam(colorRes, sizeRes, startRes, endRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // With no adapter, last is -1, which no position equals, so no item gets the end space.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val before = if (position == 0) startSpace else 0
        // With 5 items, space 8, start 16 and end 24, item 0 gets 16 before and 8 after, and item
        // 4 gets 24 after. A lone item gets both start and end.
        val after = if (position == last) endSpace else space
        // Only 0 means a horizontal list; any other value puts the offsets at top and bottom.
        if (orientation == 0) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A colour resource that resolves to 0 also turns the painting off.
        if (paint.color == 0 || space == 0) return
        // Only attached children are visited, and each gets a band space wide starting at its
        // right edge (horizontal) or bottom edge (vertical).
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == 0) {
                val left = child.right.toFloat()
                c.drawRect(left, child.top.toFloat(), left + space, child.bottom.toFloat(), paint)
            } else {
                val top = child.bottom.toFloat()
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + space, paint)
            }
        }
    }
}
