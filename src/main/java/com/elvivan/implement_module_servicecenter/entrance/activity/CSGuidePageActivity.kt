/*
 * Shows a paged guide with one page per entry in guidePages. initView builds one fragment per
 * entry, feeds them to a ViewPager2, and fills a horizontal indicator list from the same entries.
 * Each page selection reloads the title image, moves the indicator highlight and swaps the
 * next-step and start-use buttons. Skip and start-use both leave through startNextActivity, while
 * start-learn routes by the current page's entry.
 */
package com.elvivan.implement_module_servicecenter.entrance.activity

import app.resource.RouteNavigator
import ext.loadImage
import ext.setVisible

import dagger.hilt.android.AndroidEntryPoint

import aop.HookAnnotation

import javax.inject.Inject

import servicecenter.ServiceCenterHolder

import animation.startAnimation

import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsActivityGuidePageBinding
import com.elvivan.implement_module_servicecenter.entrance.adapter.CSGuideIndicatorAdapter

import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration

@AndroidEntryPoint
@Route(path = "/servicecenter/entrance/GuidePageActivity")
class CSGuidePageActivity : Hilt_CSGuidePageActivity<CsActivityGuidePageBinding>() {
    /**
     * Filled once in initView in guidePages order, so a pager index is also a guidePages index;
     * its size decides which page counts as last.
     */
    val fragments: MutableList<Fragment> = mutableListOf()

    @Inject
    lateinit var mCSGuideIndicatorAdapter: CSGuideIndicatorAdapter
    override fun onGuidePageSelected(position: Int) {
        super.onGuidePageSelected(position)
        mBinding.guideTitleImage.loadImage(guidePages!![position].coverImage)
        // Reads the pager's currentItem, not position; after next_step both hold the same value
        // because currentItem is set before this call.
        mCSGuideIndicatorAdapter.selectedPosition = mBinding.viewPager2.currentItem
        // Only one of "start use" and "next step" applies, depending on whether the last page is reached
        mBinding.startUse.setVisible(mBinding.viewPager2.currentItem == fragments.size - 1)

        mBinding.run {
            // post defers the animation until queued work finishes, so it runs after the
            // visibility change above.
            startUse.post {
                startAnimation(startUse)
            }
        }

        // With three pages, items 0 and 1 show next step and item 2 shows start use.
        mBinding.nextStep.setVisible(
            mBinding.viewPager2.currentItem != fragments.size - 1
        )
    }

    override val viewPager: ViewPager2
        get() = mBinding.viewPager2

    override fun initView() {
        super.initView()
        // Needs guidePages to be non-null and non-empty, or this line throws.
        guidePages!![0].setChecked(true)
        // When the init service is null, the mask keeps its layout visibility.
        ServiceCenterHolder.getInitService()?.let {
            mBinding.guideMask.setVisible(!it.isAsyncInit)
        }
        mBinding.run {
            addOnClickListener(nextStep, startLearn, startUse, skipGuidePage)
            guideIndicator.apply {
                adapter = mCSGuideIndicatorAdapter
                layoutManager = LinearLayoutManager(this@CSGuidePageActivity, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    SpacesItemDecoration(this@CSGuidePageActivity, 0).apply {
                        setSpace(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_6)
                    }
                )
            }
        }
        mCSGuideIndicatorAdapter.setList(guidePages)
        guidePages!!.forEach {
            fragments.add(RouteNavigator.createFragment(this, "/servicecenter/entrance/GuidePageFragment", bundleOf("guidePageBean" to it)))
        }

        mBinding.viewPager2.run {
            adapter = InnerPagerState2Adapter(this@CSGuidePageActivity).apply{
                setFragments(fragments)
            }
            // A limit equal to the page count keeps every guide fragment alive once created.
            offscreenPageLimit = fragments.size
        }
    }

    /**
     * Inverts the base class's answer about creating a title bar.
     */
    override fun isCreateBaseTitleBar()= !super.isCreateBaseTitleBar()


    @HookAnnotation
    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_learn -> {
                jumpToRoute(guidePages!![mBinding.viewPager2.currentItem])
            }

            R.id.next_step -> {
                mBinding.viewPager2.run {
                    currentItem = currentItem + 1
                }
                // Refreshes the title, indicator and buttons for the page just moved to.
                onGuidePageSelected(mBinding.viewPager2.currentItem)
            }

            R.id.skip_guide_page -> {
                startNextActivity()
            }

            R.id.start_use -> {
                startNextActivity()
            }
        }
    }
}
