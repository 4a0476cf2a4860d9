/*
 * Feeds identification results into a ViewPager2, one ResultListFragment page per result bean,
 * each given the shared empty-state image string. Add and prepend methods fill one internal list
 * that page count, fragment creation and item IDs all read, so callers must notify the adapter
 * after changing it.
 */
package com.elvivan.identify.result.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvivan.identify.result.fragment.ResultListFragment
import com.elvivan.module.common.bean.IdentifyResultSonBean

class ResultViewPager2Adapter: FragmentStateAdapter {
    private val identifyResults: MutableList<IdentifyResultSonBean> = ArrayList()
    /**
     * Only the first constructor assigns this; with the other two it must be set before
     * createFragment runs, or reading it throws.
     */
    lateinit var mEmptyShowImg: String

    constructor(fragmentActivity: FragmentActivity,mEmptyShowImg: String):super(fragmentActivity){
        this.mEmptyShowImg=mEmptyShowImg
    }

    constructor(fragment: Fragment):super(fragment)

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ):super(fragmentManager,lifecycle)

    fun addResult(bean: IdentifyResultSonBean) {
        identifyResults.add(bean)
    }

    fun addResults(list: List<IdentifyResultSonBean>) {
        if (list.isEmpty()) {
            return
        }
        identifyResults.addAll(list)
    }

    // Inserts the given results at the front of the list
    fun prependResults(list: List<IdentifyResultSonBean>) {
        if (list.isEmpty()) {
            return
        }
        identifyResults.addAll(0, list)
    }

    /**
     * Returns the live backing list, not a copy, so later additions show up through it.
     */
    fun getResults(): List<IdentifyResultSonBean> = identifyResults

    override fun createFragment(position: Int): Fragment {
        val bean=identifyResults[position]
        return ResultListFragment.newInstance(bean,mEmptyShowImg)
    }

    override fun getItemCount(): Int {
        return identifyResults.size
    }

    /**
     * The ID follows the bean's identity hash rather than its position, so each page keeps its fragment
     * when results are prepended and positions shift.
     */
    override fun getItemId(position: Int): Long {
        return System.identityHashCode(identifyResults[position]).toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Matches the identity hash used by getItemId, so pages whose beans have left the list
        // report as absent and their fragments can be released.
        return identifyResults.any { System.identityHashCode(it).toLong() == itemId }
    }
}
