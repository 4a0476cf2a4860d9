/*
 * Backs a ViewPager2 with one ResultListFragment per identify candidate, each built from its
 * candidate and the shared fallback image. Every new data list bumps a generation folded into the
 * item IDs, so pages of the old list stop counting as present and get rebuilt.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.list.ResultListFragment
import com.elvivan.module.bean.IdentifyResult

/** The identify result's pages: one ResultListFragment per candidate, the shot as the empty image. */
class ResultViewPager2Adapter(activity: FragmentActivity, private val emptyShowImg: String) :
    FragmentStateAdapter(activity) {

    private var generation = 0L

    var data: List<IdentifyResult> = emptyList()
        set(value) {
            field = value
            // A new generation makes every earlier ID fail containsItem, so a page at an unchanged
            // position is recreated with its new candidate instead of reused.
            generation++
            notifyDataSetChanged()
        }

    /** Shows this one candidate alone. */
    fun updateResult(result: IdentifyResult) {
        data = listOf(result)
    }

    override fun createFragment(position: Int): Fragment = ResultListFragment.newInstance(data[position], emptyShowImg)

    override fun getItemCount(): Int = data.size

    /**
     * The high 32 bits hold the generation and the low bits the position: generation 2, position 1
     * gives 2 × 2^32 + 1 = 8589934593.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) + position

    override fun containsItem(itemId: Long): Boolean =
        (itemId shr 32) == generation && (itemId and 0xFFFFFFFFL) < data.size
}
