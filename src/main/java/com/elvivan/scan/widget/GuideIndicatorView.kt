/*
 * Keeps count and current in step with a ViewPager2: Ill1illli111 reads them once, then an adapter
 * observer updates count and a page callback updates current, each asking for a redraw. onMeasure
 * sizes the view to fit exactly count dots plus padding. onDraw paints the dots left to right,
 * with the one at current in a second color.
 */
package com.elvivan.scan.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The dots under the guide pages: one dot per page, the current page's dot filled. Bound to the
 * pager with Ill1illli111, after the pager has its adapter.
 */
class GuideIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val radius = 4 * density
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var current = 0

    /** Follows the pager's pages and its current page. */
    fun Ill1illli111(pager: ViewPager2) {
        count = pager.adapter?.itemCount ?: 0
        current = pager.currentItem
        // Only onChanged is overridden, so count follows notifyDataSetChanged, while range
        // notifications leave the old count.
        pager.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                count = pager.adapter?.itemCount ?: 0
                requestLayout()
                invalidate()
            }
        })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                current = position
                invalidate()
            }
        })
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2 the radius is 8 px and the gap 16 px, so three dots need 3 × 16 + 2 × 16 =
        // 80 px across and 16 px down, before padding.
        val w = if (count == 0) 0f else count * 2 * radius + (count - 1) * gap
        setMeasuredDimension(
            resolveSize((w + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((2 * radius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + radius
        for (i in 0 until count) {
            paint.color = if (i == current) Color.parseColor("#3799FF") else Color.parseColor("#D8D8D8")
            // With radius 8 and gap 16 the centres fall at 8, 40 and 72 px past the left padding,
            // and the last dot ends at the measured 80.
            canvas.drawCircle(paddingLeft + radius + i * (2 * radius + gap), cy, radius, paint)
        }
    }

    /** Ill1illli111 under the name the other version's guide calls. */
    fun CIHnBJFYljkeJ3Vk3Paq(pager: ViewPager2) = Ill1illli111(pager)
}
