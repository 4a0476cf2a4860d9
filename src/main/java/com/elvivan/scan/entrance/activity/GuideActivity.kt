/*
 * Shows a paged onboarding guide built from the "guidePageList" extra, or goes straight to
 * MainActivity when that list is missing or empty. Each page selection restarts a countdown whose
 * finish calls onNextClicked, so pages advance on their own until the last page. onNextClicked
 * steps forward or, on the last page, calls exitGuide, which back presses also reach. Leaving
 * closes the guide if it had been gone through before, or else opens one of two VIP center
 * screens. Alongside the guide, common info is loaded through the presenter and first-center info
 * is fetched and cached.
 */
package com.elvivan.scan.entrance.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.dylanc.tracker.Tracker
import com.elvivan.module.common.bean.CommonInfoBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.FirstCenterInfo
import com.elvivan.module.common.bean.GuidePageBean
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.scan.databinding.ActivityGuidePageBinding
import app.guide.contract.InfoContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import app.resource.RouteNavigator
import app.http.HttpClient
import params.PageParams
import app.home.CommonInfoPresenter
import app.util.AppSettings
import app.navigation.ParamKeys
import track.addActivityTrack
import track.reportActivity
import com.dylanc.tracker.TrackParams

@AndroidEntryPoint
@Route(path = "/app/entrance/GuideActivity")
class GuideActivity : Hilt_GuideActivity<ActivityGuidePageBinding, InfoContract.InfoView, CommonInfoPresenter>(), InfoContract.InfoView {

    private var guidePages: List<GuidePageBean>? = null
    // Read before onCreate marks the guide as seen: true only for a guide shown again after it was gone through.
    private val guideCompleted = AppSettings.isGuideCompleted()
    /**
     * Holds one fragment per guide page in list order; its size marks the last page for
     * onNextClicked and onPageSelected.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    // Moves on to the next page when the countdown runs out
    private val timer: CountDownTimer by lazy {
        // Created on first use, which is the first onPageSelected call.
        CountDownTimer(lifecycle, 15000, 1000).apply {
            setListener(object : CountDownTimer.TickListener {

                override fun onFinish() {
                    onNextClicked()
                }
            })
        }
    }

    companion object {

        /**
         * Stores the info as JSON in AppSettings, so it can be called without an activity
         * instance.
         */
        fun cacheFirstCenter(info: FirstCenterInfo) {
            AppSettings.saveFirstCenterInfo(GsonUtils.toJson(info))
        }
    }


    fun loadFirstCenter() {
        // Only success is handled here, so a failed request caches nothing and leaves any earlier
        // cached info in place.
        HttpClient.get("/index/cashier/first")
            .parseAs(
                FirstCenterInfo::class.java
            )
            .onSuccess {
                cacheFirstCenter(it)
            }
    }


    override fun isTitleBarLayout(): Boolean {
        return !super.isTitleBarLayout()
    }

    fun onNextClicked() {
        val viewPager = binding.viewPager
        // The track is reported with the page index before moving. With 3 pages, page 2 reports
        // "now_pageNum_2" and exits, while page 0 reports "next_pageNum_0" and moves to page 1.
        if (viewPager.currentItem == fragments.size - 1) {
            reportActivity(this.addActivityTrack("click", "guideClick_buttonName_now_pageNum_${viewPager.currentItem}"))
            exitGuide()
        } else {
            reportActivity(this.addActivityTrack("click", "guideClick_buttonName_next_pageNum_${viewPager.currentItem}"))
            viewPager.currentItem = viewPager.currentItem.plus(1)
        }
    }

    private fun initView() {

        // Only reached after onCreate has returned early on a null or empty list, so the list is
        // never null here.
        val list = guidePages!!
        list.forEachIndexed { index, bean ->
            val path = if (bean.type == 1) "/app/entrance/GuidePageVideoFragment" else "/app/entrance/GuidePagePictureFragment"
            val fragment = RouteNavigator.getFragment(
                this, path, bundleOf(
                    "guidePageBean" to bean,
                    "isLastPage" to (index == list.size - 1),
                    "index" to index
                )
            )

            fragments.add(fragment)
        }
        binding.viewPager.let {
            it.isUserInputEnabled = true
            val adapter = InnerPagerState2Adapter(this).apply { submitFragments(this@GuideActivity.fragments) }
            it.adapter = adapter
            // A limit equal to the page count keeps every page fragment created instead of
            // rebuilding pages while swiping.
            it.offscreenPageLimit = fragments.size
        }

        binding.indicator.Ill1illli111(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Cancelling first makes a swipe during a countdown start it over rather than run
                // two at once. On the last page the timer stays stopped, so only a tap or back
                // press leaves.
                timer.cancel()
                if (position == fragments.size - 1) {
                    return
                }
                timer.start()
            }
        })
    }

    override fun showInfo(bean: CommonInfoBean?) {  // 服务器的数据设置本地
        // A null bean leaves the locally applied settings unchanged.
        if (bean == null) {
            return
        }
        AppSettings.applyCommonInfo(bean)
    }

    private fun exitGuide() {
        // The page index at exit becomes part of orderFrom; leaving from page 2 gives
        // "guidiance_2".
        ParamKeys.orderFromFlag = binding.viewPager.currentItem
        // A guide gone through before only closes with the hide animation; the first start's guide
        // leads on to the offer.
        if (guideCompleted) {
            finish()
            this@GuideActivity.overridePendingTransition(0, com.elvivan.module.common.R.anim.anim_translate_hide)
            return
        }
        // The first-VIP screen is chosen only when userToken() is 1 and a non-empty cached token
        // exists; every other case opens VipCenterActivity.
        if (AppSettings.userToken() == 1 && !AppSettings.cachedToken().isNullOrEmpty()) {
            RouteNavigator.start(
                this, "/common/mine/VIPCenterFirstActivity", bundleOf(
                    "isStartFromGuide" to true,
                    "isCustomAnim" to true,
                    "orderFrom" to "guidiance_" + ParamKeys.orderFromFlag,
                    "isStartFromGuide" to true
                ), true
            )
        } else {
            RouteNavigator.start(
                this, "/common/mine/VipCenterActivity", bundleOf(
                    "isStartFromGuide" to true,
                    "isCustomAnim" to true,
                    "orderFrom" to "guidiance_" + ParamKeys.orderFromFlag,
                    "isStartFromGuide" to true
                ), true
            )
        }
    }

    override fun onBackPressed() {
        // Back does not go to the previous page; it leaves the guide as the last-page button does,
        // but reports no click track.
        exitGuide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppSettings.isScreenCaptureAllowed() && !AppSettings.isAppLockEnabled()) {
            // FLAG_SECURE blocks screenshots and recording of this window, and it is set only when
            // both screen capture and app lock are off.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        Tracker.Ill1l1IIi1IlIIl(this, TrackParams.build(this, PageParams.create(), "page_name" to "tutorial"))
        Tracker.Ill1il1I1l1l1l(this, "tutorial_show")
        Tracker.liiliiliI1ilill1(this, CustomTrackNode())

        guidePages = intent.getSerializableExtra("guidePageList") as List<GuidePageBean>?
        if (guidePages == null || guidePages!!.isEmpty()) {
            RouteNavigator.start(
                this, "/app/entrance/MainActivity", bundleOf(
                    "isStartFromSplash" to true
                ), true
            )
            return
        }

        // Runs only after the empty-list check, so a launch that falls back to MainActivity leaves
        // the guide state as it was.
        AppSettings.setGuideState(false)
        initView()
        presenter.loadInfo()
        loadFirstCenter()
    }
}
