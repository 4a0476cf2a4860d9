// Stand-in for SmartViewPager2Adapter's SmartNoDataAdapter (com.smart.adapter), called under renamed
// names: a FragmentStateAdapter over fragments given one by one, one page each.
package com.smart.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

class SmartNoDataAdapter : FragmentStateAdapter {

    private val fragments = ArrayList<Fragment>()

    constructor(activity: FragmentActivity) : super(activity)

    constructor(fragment: Fragment) : super(fragment)

    /** Appends these fragments as pages. */
    fun yiekEMngjaHLFBLMQqC9(vararg pages: Fragment): SmartNoDataAdapter = apply {
        val start = fragments.size
        fragments.addAll(pages)
        notifyItemRangeInserted(start, pages.size)
    }

    /** Replaces the pages with these fragments. */
    fun CIHnBJFYljkeJ3Vk3Paq(pages: List<Fragment>): SmartNoDataAdapter = apply {
        fragments.clear()
        fragments.addAll(pages)
        notifyDataSetChanged()
    }

    /** Hears a tab tap; false keeps the current page. */
    interface HklIiuMM3MQQiuv3cge3_2 {
        fun onClick(view: View): Boolean
    }

    private var tabListener: HklIiuMM3MQQiuv3cge3_2? = null

    fun yalXeqjCBFv9gJMXlE9M(listener: HklIiuMM3MQQiuv3cge3_2): SmartNoDataAdapter = apply { tabListener = listener }

    /** The page fragments, in order. */
    fun Qy3Q3lQVvMleikeiJHIL(): List<Fragment> = fragments

    internal fun bindTabs(pager: ViewPager2, tabs: Array<out View>, smooth: Boolean) {
        // A tab bar's pages all stay alive, so a tab's page is there before its first tap.
        pager.offscreenPageLimit = tabs.size
        tabs.forEachIndexed { i, tab ->
            tab.setOnClickListener { if (tabListener?.onClick(it) != false) pager.setCurrentItem(i, smooth) }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = tabs.forEachIndexed { i, tab -> tab.isSelected = i == position }
        })
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
