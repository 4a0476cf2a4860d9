/*
 * Reaches into ViewPager2's private RecyclerView through reflection to turn off overscroll glow
 * and, optionally, to raise the drag threshold. Reflection errors are swallowed, so on failure the
 * pager stays as it was, apart from any step that had already run.
 */
package app.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.Field

object ViewPager2Utils {
    /**
     * 取消滑动时的过度滚动效果并设置最小滑动距离
     * @param viewPager2 要处理的ViewPager2实例
     */
    @JvmStatic
    fun adjustViewPagerScroll(viewPager2: ViewPager2) {
        try {
            // 通过反射获取ViewPager2内部的RecyclerView
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewPager2) as RecyclerView

            // 设置滑动阈值
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER // 禁用过度滚动效果
            val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.setAccessible(true)
            // Multiplies whatever the current slop is, so a slop of 8 px becomes 48. Calling the
            // method twice compounds this to 36 times the start value.
            val touchSlop = touchSlopField[recyclerView] as Int
            touchSlopField.set(recyclerView, touchSlop * 6) // 增加到6倍
        } catch (e: Exception) {
            // 忽略反射可能抛出的异常
        }
    }




    @JvmStatic
    fun disableOverScroll(viewPager2: ViewPager2) {
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewPager2) as RecyclerView
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        } catch (e: Exception) {
            // 忽略反射可能抛出的异常
        }
    }

}
