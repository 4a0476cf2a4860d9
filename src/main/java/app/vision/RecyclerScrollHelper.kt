/*
 * Works out the scroll offset of a vertical LinearLayoutManager list. It assumes every item is as
 * tall as the first attached child.
 */
package app.vision

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerScrollHelper {
	
	/**
	 * 获取到RecycleView的第一个Item的底部在RecycleView没有显示的高度
	 * RecycleView向上滚动的最大距离就是该值
	 */
	@JvmStatic
    fun getHiddenHeight(recyclerView: RecyclerView): Int {
		val layoutManager = recyclerView.layoutManager as LinearLayoutManager
		val firstChild = recyclerView.getChildAt(0) ?: return 0
		//得到第一个item的底部坐标
		val bottom = layoutManager.getDecoratedBottom(firstChild)
		//得到RecycleView 内部显示的item的总高度 （第一个显示的item的可见角标 + 1） * itemView.getHeight();
		val lookedHeight =
			(layoutManager.findFirstVisibleItemPosition() + 1) * firstChild.height
		// For example, first visible position 2, height 100 and decorated bottom 40 give
		// 300-40=260.
		return lookedHeight - bottom
	}
	
	
	
}
