package app.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Small adjustments of a ViewPager2's look. */
object ViewPagerTweaks {

    /** Turns off the glow at the pager's ends (the overscroll of its inner RecyclerView). */
    @JvmStatic
    fun disableOverScroll(viewPager2: ViewPager2) {
        for (i in 0 until viewPager2.childCount) {
            val child = viewPager2.getChildAt(i)
            if (child is RecyclerView) {
                child.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }
        }
    }

    /** Sets a result pager up: no end glow. */
    @JvmStatic
    fun setupPager(viewPager2: ViewPager2) = disableOverScroll(viewPager2)
}
