// Stand-in for SmartViewPager2Adapter (com.smart.adapter), called under renamed builder names: a
// FragmentStateAdapter that makes one page per data item, with the fragment class registered for
// the item's type (an item that is no SmartFragmentTypeEntity has type 0). A Serializable or
// Parcelable item reaches its fragment as the argument "bean".
package com.smart.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import java.io.Serializable

interface SmartFragmentTypeEntity {
    fun getFragmentType(): Int
}

open class SmartViewPager2Adapter(
    activity: FragmentActivity,
    private val viewPager: ViewPager2
) : FragmentStateAdapter(activity) {

    private val items = ArrayList<Any?>()
    private val fragmentTypes = HashMap<Int, Class<out Fragment>>()

    /** Keeps pages next to the current one alive (offscreen page limit 1). */
    fun II11illlIIiIl(): SmartViewPager2Adapter = apply { viewPager.offscreenPageLimit = 1 }

    /** Keeps this many pages on each side of the current one alive (offscreen page limit). */
    fun IIillll11i1(limit: Int): SmartViewPager2Adapter = apply {
        if (limit > 0) viewPager.offscreenPageLimit = limit
    }

    /** Whether the user may swipe between pages. */
    fun lii1iliiIiI11i1(enabled: Boolean): SmartViewPager2Adapter = apply { viewPager.isUserInputEnabled = enabled }

    /** Registers the fragment class for items of this type. */
    fun liiliiliI1ilill1(type: Int, fragmentClass: Class<out Fragment>): SmartViewPager2Adapter = apply {
        fragmentTypes[type] = fragmentClass
    }

    /** Replaces the pages with one per item. */
    fun li111illilii1i(list: List<*>?): SmartViewPager2Adapter = apply {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    /** Appends one page per item. */
    fun addData(list: List<*>?): SmartViewPager2Adapter = apply {
        if (list.isNullOrEmpty()) return@apply
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun getData(): List<Any?> = items

    private fun typeOf(item: Any?): Int = (item as? SmartFragmentTypeEntity)?.getFragmentType() ?: 0

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        val fragmentClass = fragmentTypes[typeOf(item)] ?: fragmentTypes.values.firstOrNull()
            ?: throw IllegalStateException("no fragment registered for type ${typeOf(item)}")
        val fragment = fragmentClass.getDeclaredConstructor().newInstance()
        val args = fragment.arguments ?: Bundle()
        when (item) {
            is Parcelable -> args.putParcelable("bean", item)
            is Serializable -> args.putSerializable("bean", item)
        }
        fragment.arguments = args
        return fragment
    }

    override fun getItemCount(): Int = items.size
}
