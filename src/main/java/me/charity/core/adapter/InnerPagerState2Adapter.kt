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

    /**
     * A page's id is its position plus this; each new list moves it past the old ids, so the old
     * list's fragments are let go rather than kept for the new pages.
     */
    private var firstId = 0L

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

    override fun getItemId(position: Int): Long = firstId + position

    override fun containsItem(itemId: Long): Boolean = itemId - firstId in 0L until fragments.size

    fun getFragmentAt(position: Int): Fragment {
        // Throws IndexOutOfBoundsException outside 0 until fragments.size.
        return fragments[position]
    }

    fun submitFragments(list: List<Fragment>) {
        // Replaces the whole list; an empty list leaves zero pages.
        firstId += fragments.size
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }

    fun setFragments(list: List<Fragment>) = submitFragments(list)
}
