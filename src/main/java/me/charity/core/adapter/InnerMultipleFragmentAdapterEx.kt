/*
 * Feeds a ViewPager2 with one page per item, resolving each page's fragment through a route path
 * registered per fragment type and binding the item to it. Paths must be registered with
 * registerRoutePath before a page of that type is created. Every data change updates items and a
 * parallel hash-code id list at the same positions, then notifies the pager. If the navigator
 * gives no fragment, an EmptyFragment fills the page.
 */
package me.charity.core.adapter

import android.util.SparseArray
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.resource.RouteNavigator
import com.blankj.utilcode.util.LogUtils
import multiplefragment.MultipleFragment
import me.charity.core.base.fragment.EmptyFragment
import bean.FragmentItem

class InnerMultipleFragmentAdapterEx<T : FragmentItem> : FragmentStateAdapter {
    val items = mutableListOf<T>()
    /**
     * Index-aligned with items; each entry is the item's hash code as a Long.
     */
    private val itemIds = mutableListOf<Long>()
    /**
     * Type-to-route lookup; createFragment throws for a type with no entry here.
     */
    private val routePaths = SparseArray<String>()

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    fun registerRoutePath(type: Int, routePath: String) {
        routePaths.put(type, routePath)
    }

    fun replaceData(newData: Collection<T>) {
        items.clear()
        items.addAll(newData)

        itemIds.clear()
        // Ids are rebuilt in the same order as the new items.
        newData.forEach { itemIds.add(it.hashCode().toLong()) }
        notifyDataSetChanged()
    }

    fun addData(newData: Collection<T>) {
        items.addAll(newData)
        itemIds.addAll(newData.map { it.hashCode().toLong() })
        // With 4 items and 3 added, size becomes 7, so the insert is reported from index 4 with
        // count 3.
        notifyItemRangeInserted(items.size - newData.size, newData.size)
    }

    fun addData(@IntRange(from = 0) position: Int, newData: Collection<T>) {
        items.addAll(position, newData)
        // Both lists take the new entries at the same index, keeping ids aligned.
        itemIds.addAll(position, newData.map { it.hashCode().toLong() })
        notifyItemRangeInserted(position, newData.size)
    }

    fun getItem(position: Int): T {
        return items[position]
    }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        val routePath = routePaths[item.getFragmentType()]
            ?: throw IllegalArgumentException("FragmentType: ${item.getFragmentType()} found fragment，please use addFragmentType() first!")
        LogUtils.d("createFragment:${routePath}  type:${item.getFragmentType()}")
        // A null result returns EmptyFragment early, so that page gets no item bound.
        val fragment = RouteNavigator.getFragment(this, routePath) ?: return EmptyFragment()
        (fragment as MultipleFragment<FragmentItem>).bindData(item)
        return fragment
    }


    fun getData(): List<T> = items
    override fun getItemCount(): Int = items.size
    override fun getItemId(position: Int): Long {
        // The id comes from the aligned list by position.
        return itemIds[position]
    }

    // Item ids are hash codes, so membership must be checked against the id list
    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    fun removeAt(position: Int) {
        // Positions at or past the end are ignored; otherwise both lists drop the same index so
        // ids stay aligned before the pager is told.
        if (position < items.size) {
            items.removeAt(position)
            itemIds.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
