/*
 * Guide-page screen. onCreate turns each entry from getGuidePages() into a GuidePageBean: a
 * picture page (type 2) when materialUrl is null or empty, otherwise a video page (type 1).
 * setupPages then hands the list to the pager adapter and attaches the indicator. Every page
 * selection cancels the countdown and restarts it unless the page is the last one. When the
 * countdown finishes, goToNextPage either advances the pager or ends the guide.
 */
package com.elvivan.implement_module_scanner.ui.function.guide

import dagger.hilt.android.AndroidEntryPoint

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.databinding.ActivityScanGuideBinding
import com.elvivan.implement_module_scanner.ui.function.guide.fragment.GuidePagePictureFragment
import com.elvivan.implement_module_scanner.ui.function.guide.fragment.GuidePageVideoFragment
import com.elvivan.module.basepage.activity.BaseGuidePageActivity
import com.elvivan.module.common.bean.GuidePageBean
import com.elvivan.module.common.util.timer.CountDownTimer
import com.smart.adapter.SmartViewPager2Adapter

import json.JsonUtils

@AndroidEntryPoint
@Route(path = "/scanner/fragment/ScanGuideActivity")
class ScanGuideActivity : BaseGuidePageActivity<ActivityScanGuideBinding>() {
    override fun isCreateBaseTitleBar() = false

    private val pages = mutableListOf<GuidePageBean>()

    /**
     * Built on first access through the timer delegate and bound to the activity lifecycle. Its
     * only listener moves the guide forward when the countdown finishes.
     */
    private val timerLazy = lazy {
        CountDownTimer(lifecycle, 15000, 1000).apply {
            addListener(object : CountDownTimer.TickListener {
                override fun onFinish() {
                    goToNextPage()
                }
            })
        }
    }
    /**
     * Fragment classes are registered against 1 and 2, the same type codes onCreate gives video
     * and picture pages.
     */
    private val pagerAdapter = lazy {
        SmartViewPager2Adapter.ca0nIJB3HgPIXvkPqk3u_2<GuidePageBean>(this)
            .PI03QJLXyveEFu0e3aXu()
            .ca0nIJB3HgPIXvkPqk3u(1, GuidePageVideoFragment::class.java)
            .ca0nIJB3HgPIXvkPqk3u(2, GuidePagePictureFragment::class.java)
            .kaeLIIvVa9ciavFELyPF(10)
            .CIHnBJFYljkeJ3Vk3Paq(viewBinding.viewPager2)
    }

    private val viewBinding get() = mBinding

    /**
     * Cancelling first means a page reached by swiping starts a fresh countdown instead of
     * inheriting the previous page's remaining time.
     */
    override fun onGuidePageSelected(position: Int) {
        super.onGuidePageSelected(position)
        //重新计时
        timer.cancel()
        // With three pages, selecting position 2 returns here, so the timer never fires on the
        // last page. getGuidePages() must be non-null, or the !! throws.
        if (position == getGuidePages()!!.size - 1) return

        //非最后一页，则开始倒计时
        timer.start()

    }

    fun goToNextPage() {
        val viewPager2 = viewBinding.viewPager2
        //当前位置是最后一页则结束引导
        if (viewPager2.currentItem == getGuidePages()!!.size - 1) {
            finishGuide()
        } else {
            //切换到下一页
            viewPager2.currentItem = (viewPager2.currentItem + 1)
        }

    }

    fun setupPages() {
        // Reassigns the index and isLastPage values that onCreate already set; they match as long
        // as pages and getGuidePages() keep the same length.
        pages.forEachIndexed { index, guidePageBean ->
            guidePageBean.index = index
            guidePageBean.isLastPage = index == getGuidePages()!!.lastIndex
        }
        val viewPager2 = viewBinding.viewPager2

        pagerAdapter.value.qQiggPCegLYeBHB3ccYF(pages)
        viewPager2.adapter = pagerAdapter.value

        viewBinding.indicator.CIHnBJFYljkeJ3Vk3Paq(viewPager2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.VcyQJF3LEvQei3XkqyFa(this, false).apply {
            ji9ga9M9kLvXlkYC9Ce0(true)
        }.eH90lnLXEYvYPVyBiYec()
        LogUtils.d("看看当前的数据", JsonUtils.toJson(getGuidePages()))
        // If getGuidePages() is null, no pages are added and setupPages still runs with an empty
        // list.
        getGuidePages()?.forEachIndexed { index, reloadingBean ->
            pages.add(if (reloadingBean.materialUrl.isNullOrEmpty()) {
                //照片
                GuidePageBean().apply {
                    file = reloadingBean.coverImage
                    show_image = reloadingBean.subplot
                    type = 2
                    this.index = index
                    // True only for the final entry, e.g. index 2 of three.
                    isLastPage = index == getGuidePages()!!.lastIndex
                }
            } else {
                //视频
                GuidePageBean().apply {
                    cover = reloadingBean.coverImage
                    file = reloadingBean.materialUrl
                    show_image = reloadingBean.subplot
                    type = 1
                    this.index = index
                    isLastPage = index == getGuidePages()!!.lastIndex
                }
            })
        }

        setupPages()
    }

    /**
     * Exposes the binding's pager to the base activity.
     */
    override val viewPager: ViewPager2? get() = viewBinding.viewPager2

    /**
     * Delegating to timerLazy creates the CountDownTimer only when onGuidePageSelected first
     * touches it.
     */
    private val timer: CountDownTimer by timerLazy

    fun finishGuide() {
        finishGuidePage()
    }
}
