/*
 * Shows a swipeable guide built from a page list passed in the intent, and leaves it for the next
 * screen when the user finishes. When the list is missing or empty it goes straight to the home
 * path; otherwise initView wires a ViewPager2 callback. That callback leaves the guide on a drag
 * past the last page and restarts an auto-play countdown on each page change, which advances the
 * pager when it finishes. Every exit (last-page drag, back press, the timer on the last page, the
 * public jump helpers) goes through startNextActivity. That method either finishes or fetches a
 * scene material list and routes by its first item. Subclasses supply the pager and may supply a
 * scene id.
 */
package com.elvivan.module.basepage.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import appconfig.ActivitySetup
import config.ConfigFlags
import aspect.ItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.common.util.timer.CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import launcher.MainActivityConfig
import me.charity.core.base.activity.BaseBindingActivity
import navigation.navigateTo
import rxhttp.wrapper.param.RxHttp
import routing.RouteSettings
import lifecycle.bindLifecycle
import servicecenter.ServiceCenterHolder as ServiceProvider
import ring.RingStatusHelper

abstract class BaseGuidePageActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {
    @JvmField
    var guidePages: List<ReloadingBean>? = null

    fun getGuidePages(): List<ReloadingBean>? = guidePages

    /**
     * Built on first use with a total of autoPlaySeconds × 1000 ms and 1000 ms ticks, e.g. 5
     * seconds gives 5000; only onFinish is handled.
     */
    private val countDownTimer by lazy {
        CountDownTimer(lifecycle, ConfigFlags.autoPlaySeconds().toLong() * 1000, 1000).apply {
            setOnCountDownListener(object : CountDownListener {
                override fun onFinish() {
                    advancePage()
                }
            })
        }
    }

    // Moves to the next page, or leaves the guide once the last page is reached
    private fun advancePage() {
        // Without a pager from the subclass the timer does nothing.
        val pager = viewPager ?: return
        val curItem = pager.currentItem
        // With 3 pages, index 2 is last; there the guide leaves only if auto finish is on.
        // Otherwise no page change follows, so onPageSelected never restarts the timer and
        // auto-play stops.
        if (curItem == guidePages!!.size - 1) {
            if (ConfigFlags.isAutoFinishEnabled()) {
                startNextActivity()
            }
        } else {
            pager.currentItem = curItem + 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE is added only when both capture and recording are disallowed; allowing
        // either leaves the window unprotected.
        if (!ConfigFlags.isScreenCaptureAllowed() && !ConfigFlags.isScreenRecordAllowed()){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.with(this,false)
            .ji9ga9M9kLvXlkYC9Ce0(false)
            .init()

        // Null when the extra is absent; the cast is unchecked.
        guidePages = intent.getSerializableExtra("guidePageList") as List<ReloadingBean>?
        if (guidePages.isNullOrEmpty()) {
            val appId =
                ServiceProvider.serviceCenter()?.getHomePath()!!
            navigateTo(appId, finish = true)
            return
        }

        initView()
    }

    open fun initView() {
        viewPager?.apply {
            // 禁止ViewPager2的状态恢复
            isSaveEnabled = false

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Set when a drag starts on the last page and cleared if the drag settles onto a
                // page.
                private var isScrolling = false
                override fun onPageScrollStateChanged(state: Int) {
                    val pager = viewPager
                    val isLastPage = pager != null && pager.currentItem == guidePages!!.size - 1
                    if (isLastPage) {
                        // Swiping past the last page gives DRAGGING then IDLE with no SETTLING in
                        // between, so the guide is left. A swipe back to the previous page settles
                        // first, and by IDLE the current item is no longer last.
                        when (state) {
                            ViewPager2.SCROLL_STATE_DRAGGING -> {
                                isScrolling = true
                            }
                            ViewPager2.SCROLL_STATE_IDLE -> {
                                if (isScrolling) {
                                    startNextActivity()
                                }
                            }
                            ViewPager2.SCROLL_STATE_SETTLING -> {
                                isScrolling = false
                            }
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    onGuidePageSelected(position)

                    // Cancel then start gives every newly selected page the full interval; zero or
                    // less means no auto-play.
                    if (ConfigFlags.autoPlaySeconds() > 0) {
                        countDownTimer.cancel()
                        countDownTimer.start()
                    }
                }
            })
        }
    }

    open fun onGuidePageSelected(position: Int) {
        trackGuidePageShown(position)
    }

    /**
     * Back leaves the guide instead of returning to the previous page.
     */
    override fun onBackPressed() {
        startNextActivity()
    }

    @ItemClickListener
    fun startNextActivity(homeFunctionBean: ReloadingBean? = null) {
        // Saved even when null, which is the default for every caller but jumpToRoute.
        RingStatusHelper.saveHomeFunctionBean(homeFunctionBean)

        if (!ConfigFlags.isSetupDone()){
            ActivitySetup.prepare(this)
        }

        val serviceCenter = ServiceProvider.subModuleInitService()
        // A null sub-module service counts as ready, because null != false is true.
        if (ConfigFlags.isSceneMaterialEnabled() && (serviceCenter?.isSubModuleReady() != false || RingStatusHelper.count() > 1)){
            ActivitySetup.configure(this, ActivitySetup.defaultOption())

            val theSceneId = sceneId ?: "1028"
            RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", theSceneId)
                .asList(ReloadingBean::class.java)
                .bindLifecycle(this)
                .subscribe({
                    // Only the first material item is used; an empty list just closes the guide.
                    if (it.isEmpty()) {
                        finish()
                    } else {
                        val jumpRoute = it[0].realRoutePath
                        if (jumpRoute.isNullOrEmpty()) {
                            MainActivityConfig.start(
                                this,
                                bundleOf(
                                    "orderFrom" to "guide_page",
                                    "isStartFromGuide" to true
                                ), true
                            )
                        } else {
                            // A disabled route closes the guide instead of following it.
                            if (!RouteSettings.isRouteDisabled()) {
                                it[0].jumpToAnyWhereWithRoute(
                                    this,
                                    bundleOf(
                                        "orderFrom" to "guide_page",
                                        "isStartFromGuide" to true
                                    ), true
                                )
                            } else {
                                finish()
                            }
                        }
                    }
                }, {
                    // Any request error also just closes the guide.
                    finish()
                })
        }else{
            finish()
        }
    }

    /** Leaves the guide for the page's own function (the guide page's "learn more"). */
    fun jumpToRoute(bean: ReloadingBean) = startNextActivity(bean)

    /** Leaves the guide for the next page, as the last page's button does. */
    fun finishGuidePage() = startNextActivity()

    /**
     * Null here makes startNextActivity fall back to "1028".
     */
    open val sceneId: String?
        get() = null

    fun trackGuidePageShown(index: Int) {
        // Custom Event
        ServiceProvider.mobClickAgentService()
            ?.onCustomEvent(this, CSCustomEventBean().apply {
                // Index 0 maps to page 1, 1 to page 2, and every other index, e.g. 4, to page 3.
                eventName = when (index) {
                    0 -> "show_guide_page_1"
                    1 -> "show_guide_page_2"
                    else -> "show_guide_page_3"
                }
            })
        // U-MENG
        ServiceProvider.mobClickAgentService()
            ?.onEventObject(this, "guide_page.show", mutableMapOf<String, Any>().apply { put("page", index + 1) })
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    /**
     * Null disables paging callbacks and auto-advance.
     */
    abstract val viewPager : ViewPager2?
}
