// Stand-in for SmartViewPager2Adapter's SmartNoDataAdapter (com.smart.adapter), called under renamed
// names: a FragmentStateAdapter over fragments given one by one, one page each.
package com.smart.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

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

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
