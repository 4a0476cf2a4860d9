package com.elvivan.picedit.editocr.newresult.fragment

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.elvivan.picedit.bean.PageFatherBean
import com.elvivan.picedit.editocr.newresult.OcrNewResultActivity
import me.charity.core.base.fragment.BaseBindingFragment

/** The tab's data: the PageFatherBean the result screen's pager hands over as argument "bean". */
internal fun BaseBindingFragment<*>.tabBean(): PageFatherBean? =
    arguments?.getSerializable("bean") as? PageFatherBean

/** Whether the result screen's loading popup is closed (taps are ignored while it shows). */
internal fun BaseBindingFragment<*>.loadingClosed(): Boolean =
    (activity as? OcrNewResultActivity)?.loadingPopup?.ll11i1iliIIi() ?: true

/**
 * Fills [pager] with the tab's pages and keeps the counter "n/size", the previous/next buttons
 * (alpha 0.3 disabled, 1.0 enabled), the shared start index and the screen's selected page in
 * step with the page shown; [onPageChanged] runs after each change. Opens on the stored index.
 */
internal fun BaseBindingFragment<*>.setupTabPager(
    pager: ViewPager2,
    bean: PageFatherBean,
    pageClass: Class<out androidx.fragment.app.Fragment>,
    counter: TextView,
    last: View,
    next: View,
    onPageChanged: () -> Unit
) {
    val size = bean.datas.size
    pager.adapter = OcrPageAdapter(this, bean.datas, pageClass)
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            bean.indexBean?.index = position
            counter.text = "${position + 1}/$size"
            last.alpha = if (position - 1 < 0) 0.3f else 1.0f
            next.alpha = if (position + 1 < size) 1.0f else 0.3f
            (activity as? OcrNewResultActivity)?.setSelectedIndex(position)
            onPageChanged()
        }
    })
    val index = bean.indexBean?.index ?: 0
    if (index in 0 until size) {
        pager.setCurrentItem(index, false)
    }
}

/** Moves [pager] one page back or on, when the button is enabled (alpha 1.0). */
internal fun stepPager(pager: ViewPager2, button: View, step: Int) {
    if (button.alpha == 1.0f) {
        pager.currentItem = pager.currentItem + step
    }
}
