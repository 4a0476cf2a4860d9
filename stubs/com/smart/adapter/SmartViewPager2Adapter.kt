// Stand-in for SmartViewPager2Adapter (com.smart.adapter), called under renamed builder names: a
// FragmentStateAdapter that makes one page per data item, with the fragment class registered for
// the item's type (SmartFragmentTypeEntity or the app's FragmentTypeProvider; else type 0). A
// Serializable or Parcelable item reaches its fragment as the argument "bean", and a fragment that
// is a TypedItemHandler gets its SmartPagerItem through handleItem, one that is a PageBinder its item
// through bind.
package com.smart.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.viewpager.base.FragmentTypeProvider
import app.viewpager.base.SmartPagerItem
import app.viewpager.base.TypedItemHandler
import java.io.Serializable

interface SmartFragmentTypeEntity {
    fun getFragmentType(): Int
}

open class SmartViewPager2Adapter : FragmentStateAdapter {

    private val viewPager: ViewPager2

    constructor(activity: FragmentActivity, viewPager: ViewPager2) : super(activity) {
        this.viewPager = viewPager
    }

    constructor(fragment: Fragment, viewPager: ViewPager2) : super(fragment) {
        this.viewPager = viewPager
    }

    /** The builder of the adapter for a fragment's or an activity's pager, under renamed names. */
    class ca0nIJB3HgPIXvkPqk3u_2<T> private constructor(private val fragment: Fragment?, private val activity: FragmentActivity?) {
        constructor(fragment: Fragment) : this(fragment, null)
        constructor(activity: FragmentActivity) : this(null, activity)

        private var offscreen = 0
        private var swipe = true
        private val types = LinkedHashMap<Int, Class<out Fragment>>()

        /** Keeps the pages next to the current one alive. */
        fun PI03QJLXyveEFu0e3aXu() = apply { offscreen = maxOf(offscreen, 1) }

        /** Whether the user may swipe between pages. */
        fun yiekEMngjaHLFBLMQqC9(enabled: Boolean) = apply { swipe = enabled }

        /** Keeps this many pages on each side alive. */
        fun kaeLIIvVa9ciavFELyPF(limit: Int) = apply { offscreen = limit }

        /** Registers the fragment class for items of this type. */
        fun ca0nIJB3HgPIXvkPqk3u(type: Int, fragmentClass: Class<out Fragment>) = apply { types[type] = fragmentClass }

        /** The adapter, set on [viewPager]. */
        fun CIHnBJFYljkeJ3Vk3Paq(viewPager: ViewPager2): SmartViewPager2Adapter {
            val adapter = if (fragment != null) SmartViewPager2Adapter(fragment, viewPager) else SmartViewPager2Adapter(activity!!, viewPager)
            adapter.lii1iliiIiI11i1(swipe).IIillll11i1(offscreen)
            types.forEach { (type, c) -> adapter.liiliiliI1ilill1(type, c) }
            viewPager.adapter = adapter
            return adapter
        }
    }

    /** The builder of a pager of given fragments (SmartNoDataAdapter), under renamed names. */
    class QCCYEen0FluCyuIgV3L3_2 private constructor(private val fragment: Fragment?, private val activity: FragmentActivity?) {
        constructor(fragment: Fragment) : this(fragment, null)
        constructor(activity: FragmentActivity) : this(null, activity)

        private var swipe = true

        /** Whether the user may swipe between pages. */
        fun MCeyq9gI3ceVjlBnMEjl(enabled: Boolean) = apply { swipe = enabled }

        private var smooth = true
        private var tabs: Array<out View> = emptyArray()

        /** Whether tab taps scroll smoothly. */
        fun qQiggPCegLYeBHB3ccYF(enabled: Boolean) = apply { smooth = enabled }

        /** The tab views, one per page in order: a tap selects its page, the page marks its tab selected. */
        fun ca0nIJB3HgPIXvkPqk3u(vararg tabs: View) = apply { this.tabs = tabs }

        /** The adapter, set on [viewPager]. */
        fun QCCYEen0FluCyuIgV3L3(viewPager: ViewPager2): SmartNoDataAdapter {
            val adapter = if (fragment != null) SmartNoDataAdapter(fragment) else SmartNoDataAdapter(activity!!)
            viewPager.isUserInputEnabled = swipe
            viewPager.adapter = adapter
            if (tabs.isNotEmpty()) adapter.bindTabs(viewPager, tabs, smooth)
            return adapter
        }
    }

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

    /** Replaces the pages with one per item. */
    fun qQiggPCegLYeBHB3ccYF(list: List<*>?): SmartViewPager2Adapter = li111illilii1i(list)

    /** Appends one page per item. */
    fun addData(list: List<*>?): SmartViewPager2Adapter = apply {
        if (list.isNullOrEmpty()) return@apply
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun getData(): List<Any?> = items

    private fun typeOf(item: Any?): Int =
        (item as? SmartFragmentTypeEntity)?.getFragmentType() ?: (item as? FragmentTypeProvider)?.fragmentType ?: 0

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
        @Suppress("UNCHECKED_CAST")
        if (item is SmartPagerItem) (fragment as? TypedItemHandler<SmartPagerItem>)?.handleItem(item)
        @Suppress("UNCHECKED_CAST")
        (fragment as? adapter.PageBinder<Any?>)?.bind(item)
        return fragment
    }

    override fun getItemCount(): Int = items.size
}
