package com.elvivan.picedit.editocr.newresult.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.viewpager.base.TypedItemHandler
import com.elvivan.picedit.bean.PageNewBean

/**
 * The pages of one result tab: one fragment of [pageClass] per page, handed its page through
 * TypedItemHandler.handleItem before it is shown.
 */
class OcrPageAdapter(
    host: Fragment,
    private val pages: List<PageNewBean>,
    private val pageClass: Class<out Fragment>
) : FragmentStateAdapter(host) {

    override fun createFragment(position: Int): Fragment {
        val fragment = pageClass.getDeclaredConstructor().newInstance()
        @Suppress("UNCHECKED_CAST")
        (fragment as? TypedItemHandler<PageNewBean>)?.handleItem(pages[position])
        return fragment
    }

    override fun getItemCount(): Int = pages.size
}
