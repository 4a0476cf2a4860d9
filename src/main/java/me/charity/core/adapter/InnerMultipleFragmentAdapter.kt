/*
 * Feeds a ViewPager2 with one page per item, creating each page's fragment from a class registered
 * for the item's fragment type and binding the item to it. Types must be registered with
 * registerFragmentType before a page of that type is created. Data changes update items and a
 * parallel id list in the same order, then notify the pager. Ids are item hash codes, so getItemId
 * and containsItem let FragmentStateAdapter match kept fragments to items after inserts.
 */
package me.charity.core.adapter

import android.util.SparseArray
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import multiplefragment.MultipleFragment
import bean.FragmentItem

/**
 * 内部实用
 */
class InnerMultipleFragmentAdapter<T : FragmentItem> : FragmentStateAdapter {
    val items = mutableListOf<T>()
    /**
     * Index-aligned with items; each entry is the hash code of the item at the same position,
     * widened to Long.
     */
    private val itemIds = mutableListOf<Long>()
    /**
     * Type-to-class lookup used by createFragment; a type with no entry makes it throw.
     */
    private val fragmentTypes = SparseArray<Class<out Fragment>>()

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    fun registerFragmentType(type: Int, fragmentClass: Class<out Fragment>) {
        fragmentTypes.put(type, fragmentClass)
    }

    fun replaceData(newData: Collection<T>) {
        items.clear()
        items.addAll(newData)

        itemIds.clear()
        // Ids are rebuilt from the new data so every position matches items again.
        newData.forEach { itemIds.add(it.hashCode().toLong()) }
        notifyDataSetChanged()
    }

    fun addData(newData: Collection<T>) {
        items.addAll(newData)
        itemIds.addAll(newData.map { it.hashCode().toLong() })
        // The range starts at the old size: with 3 items and 2 added, size is 5, so the insert
        // starts at 3 with count 2.
        notifyItemRangeInserted(items.size - newData.size, newData.size)
    }

    fun addData(@IntRange(from = 0) position: Int, newData: Collection<T>) {
        items.addAll(position, newData)
        // Inserting at the same index in both lists keeps ids aligned with items.
        itemIds.addAll(position, newData.map { it.hashCode().toLong() })
        notifyItemRangeInserted(position, newData.size)
    }

    fun getItem(position: Int): T {
        return items[position]
    }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        val fragmentClass = fragmentTypes[item.getFragmentType()]
            ?: throw IllegalArgumentException("FragmentType: ${item.getFragmentType()} found fragment，please use addFragmentType() first!")
        // newInstance calls the registered class's no-argument constructor, and the result is cast
        // so the item can be bound before the page is shown.
        val fragment = fragmentClass.newInstance()
        (fragment as MultipleFragment<FragmentItem>).bindData(item)
        return fragment
    }


    fun getData(): List<T> = items
    override fun getItemCount(): Int = items.size
    override fun getItemId(position: Int): Long {
        // The id is read from the aligned list rather than recomputed from the item.
        return itemIds[position]
    }

    // Item ids are hash codes, so membership must be checked against the id list
    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)
}
