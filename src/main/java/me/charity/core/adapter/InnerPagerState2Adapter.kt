package me.charity.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class InnerPagerState2Adapter : FragmentStateAdapter {
    /**
     * Both the page count and page creation read this list, so a position is simply its index.
     */
    val fragments: MutableList<Fragment> = ArrayList<Fragment>()

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragment: Fragment) : super(fragment)

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle)

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun getFragmentAt(position: Int): Fragment {
        // Throws IndexOutOfBoundsException outside 0 until fragments.size.
        return fragments[position]
    }

    fun submitFragments(list: List<Fragment>) {
        // Replaces the whole list; an empty list leaves zero pages.
        fragments.clear()
        fragments.addAll(list)
        // Covers only the new size, starting from position 0.
        notifyItemRangeChanged(0, fragments.size)
    }

    fun setFragments(list: List<Fragment>) = submitFragments(list)
}
