/*
 * Runs the app's launch screen. It asks for user-agreement consent, loads a splash ad, preloads
 * more ads, animates a progress bar and then routes to the guide, login, VIP or main screen. After
 * consent, showSplashAd starts the ad load and then either animates the bar for logged-in users or
 * asks the presenter to load. Presenter callbacks such as loadPages, hideProgress and showError
 * drive one-key login and goToNextPage, which finishes the bar and calls handleRouteAfterSplash.
 * The fields hasNavigated, adShown, adClicked, wasAdPaused and resumeState are shared by the ad
 * callbacks, the routing code and onPause/onResume, which re-show or reload the ad when the user
 * comes back from another page.
 */
package com.elvivan.scan.entrance

import adsize.AdSizeUtil
import adslot.AdSlots
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import aspect.SingleClick
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.elvivan.gromore.GMSplashADManager
import com.elvivan.module.common.bean.GuidePageBean
import com.elvivan.module.common.widget.dialog.UserAgreementXPopup
import com.elvivan.module.common.widget.dialog.UserRetainXPopup
import com.elvivan.scan.databinding.ActivitySplashBinding
import app.guide.contract.GuidePageContract
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import listener.OnAgreeClickListener
import popup.Popup
import presenter.SplashPresenter
import ext.getDimen
import app.resource.RouteNavigator
import app.startup.AppInitializer
import app.util.AppSettings
import util.OneKeyLoginHelper

/**
 * The activity is also its own GuidePageView, so presenter callbacks such as showError, loadPages
 * and showPages land on the overrides below.
 */
@AndroidEntryPoint
@Route(path = "/app/entrance/SplashActivity")
class SplashNewActivity :
    Hilt_SplashNewActivity<ActivitySplashBinding, GuidePageContract.GuidePageView, SplashPresenter>(),
    GuidePageContract.GuidePageView {

    /**
     * Guards goToNextPage so that finishing the bar and routing run once. showRetry clears it, so
     * a later completion or error can route again.
     */
    private var hasNavigated: Boolean = false
    /**
     * Set in onPause when the splash ad is destroyed, and consumed in onResume to start a fresh ad
     * load.
     */
    private var wasAdPaused: Boolean = false
    /**
     * Set when the splash ad is clicked. onResume reads and clears it to choose which ad unit id
     * to reload.
     */
    private var adClicked: Boolean = false
    /**
     * Created on the first loadSplashAd call and reused by later reloads, so its callbacks are
     * registered once.
     */
    private var adManager: GMSplashADManager? = null
    /**
     * Kept so that each new animateProgress call, and onDestroy, can cancel the running animation.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * Filled by showPages and forwarded to the guide or login screen. It stays null if pages are
     * never reported.
     */
    private var guidePages: List<GuidePageBean>? = null

    // 0：初始，1：已跳转到其他页面，-1：从其他页面返回后
    private var resumeState = 0

    /**
     * True only after the latest load succeeded; a failure or timeout resets it. Routing and
     * onResume check it before revealing adLayout.
     */
    private var adShown = false

    override fun onClick(view: View) {
        super.onClick(view)
        // The skip control opens the main screen directly and leaves hasNavigated and resumeState
        // untouched.
        if (view.id == com.elvivan.scan.R.id.txt_skip_mAd) {
            goToMainActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setClickListeners(mBinding.txtSkipMAd)
        presenter.onCreatePage()
        // Guide pages are requested only while the guide is still needed; the result arrives
        // through showPages.
        if (AppSettings.isGuideNeeded()) {
            presenter.loadPages()
        }

        LogUtils.d("看看当前的情况","0000", AppSettings.isAgreed())
        // Consent decides the start: an agreed user goes straight to the ad path, and anyone else
        // sees the agreement popup after a delay.
        if (AppSettings.isAgreed()) {
            showSplashAd()
        } else {
            scheduleAgreementPopup()
        }
        // Preloading starts from showSplashAd, once the user has agreed.
    }

    /**
     * 延迟展示用户协议弹窗
     */
    private fun scheduleAgreementPopup() {
        // The popup opens 2000 ms after this call, run on the main thread through the progress
        // bar's message queue.
        mBinding.progressBar.postDelayed({ showUserAgreementXPopup() }, 2000)
    }

    /**
     * 展示用户协议弹窗
     */
    @SingleClick
    private fun showUserAgreementXPopup() {
        // Back presses and outside touches cannot close it, so the user must choose agree or
        // disagree.
        Popup.PopupBuilder(this@SplashNewActivity)
            .setBackgroundColor(Color.parseColor("#000000"))
            .setDismissOnTouchOutside(false)
            .setDismissOnBackPressed(false) // 按返回键和back键不消失
            .setHasShadowBg(false)
            .asCustom(
                UserAgreementXPopup(
                    this@SplashNewActivity
                ).apply {
                    setOnAgreeClickListener(object : OnAgreeClickListener {
                        // Disagreeing does not leave the app; it opens the retain popup as a
                        // second chance.
                        override fun onDisagree() {
                            LogUtils.d("这里被点击了吗", "22222222222")
                            showRetainXPopup()
                        }

                        override fun onAgree() {
                            LogUtils.d("这里被点击了吗", "1111111111")
                            // Agreeing turns the advert switch on and initialises the app before
                            // the splash ad path starts. The retain popup repeats the same three
                            // steps.
                            AppSettings.setAdvertSwitch(true)
                            AppInitializer.initApp(this@SplashNewActivity.application)
                            showSplashAd()
                        }
                    })
                }
            ).show()
    }

    /**
     * 弹出用户留存弹窗
     */
    @SingleClick
    private fun showRetainXPopup() {
        Popup.PopupBuilder(this@SplashNewActivity)
            .setBackgroundColor(Color.parseColor("#000000"))
            .setDismissOnTouchOutside(false)
            .setHasShadowBg(false)
            .setDismissOnBackPressed(false) // 按返回键和back键不消失
            .asCustom(UserRetainXPopup(this@SplashNewActivity).apply {
                // Only an agree listener is set, so the way forward from this popup is the same
                // agreement sequence.
                setOnAgreeClickListener {
                    AppSettings.setAdvertSwitch(true)
                    AppInitializer.initApp(this@SplashNewActivity.application)
                    showSplashAd()
                }
            })
            .show()
    }

    private fun goToNextPage() {
        LogUtils.d("aboutADShow", "endGoWhere", hasNavigated)
        // Repeated calls, such as those from several error callbacks, return here until showRetry
        // resets the flag.
        if (hasNavigated) return
        hasNavigated = true

        // An empty from value makes animateProgress run from the current progress to max over 500
        // ms.
        animateProgress(500, "")
        // Routing fires at 450 ms, 50 ms before the 500 ms bar animation ends.
        mBinding.progressBar.postDelayed({ handleRouteAfterSplash() }, 450)
    }

    /**
     * Presenter callback that hands control to handleRedirect instead of fetching pages itself.
     */
    override fun loadPages() {
        handleRedirect()
    }

    /**
     * Stops the presenter's loading state before starting one-key login.
     */
    override fun hideProgress() {
        presenter.stopLoading()
        startOneKeyLogin()
    }

    /**
     * Cancels any running animator and builds a new one. "start" animates from 0 to 90 percent of
     * max, for example 0 to 90 when max is 100. Any other value animates from the current progress
     * to max, for example 37 to 100.
     */
    private fun animateProgress(durationMillis: Long, from: String) {
        mBinding.progressLayout.visibility = View.VISIBLE
        progressAnimator?.cancel()

        var startProgress = mBinding.progressBar.progress
        var endProgress = mBinding.progressBar.max

        if (from == "start") {
            endProgress = (mBinding.progressBar.max * 0.9).toInt()
            startProgress = 0
        } else if (from == "oneKeyFailed") {
            // For "oneKeyFailed", the login page opens durationMillis minus 50 ms later, for
            // example 450 ms into a 500 ms run, while the bar is still moving.
            mBinding.progressBar.postDelayed(
                { navigateToLoginWithGuidePages() },
                durationMillis - 50
            )
        }

        progressAnimator = ValueAnimator.ofInt(startProgress, endProgress).apply {
            this.interpolator = LinearInterpolator()
            this.duration = durationMillis
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                mBinding.progressBar.progress = progress
                // Only reaching exactly max hides the layout, so a "start" run that stops at 90
                // percent leaves the bar visible.
                if (progress == mBinding.progressBar.max) {
                    mBinding.progressLayout.visibility = View.GONE
                }
            }
            start()
        }
    }

    /**
     * Finishes this activity while opening login, and passes guidePages even when it is null.
     */
    private fun navigateToLoginWithGuidePages() {
        LogUtils.d("看看引导页的情况","-1-1-1-1-1", guidePages!=null, guidePages?.size)
        startActivityWithFinish(
            "/app/entrance/LoginActivity",
            bundleOf("guidePageList" to guidePages)
        )
    }

    /**
     * Starts the ad load and the preloads before branching: logged-in users get the 10-second bar
     * run, and others go through the presenter's retryLoad.
     */
    private fun showSplashAd() {
        loadSplashAd("YOUR_SPLASH_AD_UNIT_ID")
        preloadAds()
        if (AppSettings.isLoggedIn()) {
            showEmptyState()
        } else {
            presenter.retryLoad()
        }
    }

    /**
     * Every presenter error, including network errors routed through showNetworkError, ends in the
     * single guarded goToNextPage.
     */
    override fun showError() {
        goToNextPage()
    }

    override fun showEmptyState() {
        // The slow 10000 ms run to 90 percent keeps the bar moving while the ad and the presenter
        // work.
        animateProgress(10000, "start")
    }

    override fun showNetworkError() {
        showError()
    }

    override fun showPages(pages: List<GuidePageBean>?) {
        guidePages = pages
    }

    private fun goToMainActivity() {
        openPage("/app/entrance/MainActivity")
    }

    private fun startOneKeyLogin() {
        OneKeyLoginHelper.login(this, false, object : OneKeyLoginHelper.LoginCallback {
            override fun onLoginResult(code: Int, result: String?) {
                // Code 6000 dismisses the auth page and passes result to presenter.search. 6002
                // dismisses it and routes on. Any other code routes on without dismissing it.
                when (code) {
                    6000 -> {
                        LogUtils.d("看看当前的情况","5555","一键登录","有卡去调用一键登录====")
                        LogUtils.d("极光认证token：******")
                        JVerificationInterface.dismissLoginAuthActivity()
                        presenter.search(result)
                    }
                    6002 -> {
                        LogUtils.d("看看当前的情况","5555","一键登录","失败进登录页面")
                        JVerificationInterface.dismissLoginAuthActivity()
                        showNetworkError()
                    }
                    else -> {
                        LogUtils.d("看看当前的情况","5555","一键登录","失败进登录页面")
                        showNetworkError()
                    }
                }
            }

            // Left empty, so only onLoginResult moves the flow forward.
            override fun onLoginError(code: Int, msg: String?) {}
        })
    }

    private fun loadSplashAd(adIds: String) {
        // Callbacks are attached only once; later calls just start a new load on the same manager.
        if (adManager == null) {
            adManager = GMSplashADManager(this).apply {
                setSplashAdLoadCallback(object : GMSplashAdLoadCallback {
                    override fun onSplashAdLoadSuccess() {
                        LogUtils.d("aboutADShow", "4444", "onSplashAdLoadSuccess----", resumeState, AppSettings.isLoggedIn())
                        // The ad is shown into adContainer at once, but adLayout becomes visible
                        // here only when the user has returned from another page (-1).
                        adShown = true
                        adManager?.getSplashAd()?.showAd(mBinding.adContainer)
                        if (resumeState ==-1) {
                            mBinding.adLayout.visibility =View.VISIBLE
                        }else if (resumeState == 0 && AppSettings.isLoggedIn()) {
                            showRetry()
                        }

                    }

                    override fun onSplashAdLoadFail(adError: AdError) {
                        adShown = false
                        // After returning from another page, if no ad is available the flow goes
                        // straight to main.
                        if (resumeState == -1) {
                            goToMainActivity()
                        } else if (resumeState == 0 && AppSettings.isLoggedIn()) {
                            showRetry()
                        }
                        LogUtils.d("aboutADShow", "3333", "onSplashAdLoadFail----", adError.toString())
                    }

                    override fun onAdLoadTimeout() {
                        // A timeout is handled exactly like a load failure.
                        adShown = false
                        if (resumeState == -1) {
                            goToMainActivity()
                        } else if (resumeState == 0 && AppSettings.isLoggedIn()) {
                            showRetry()
                        }
                    }
                })

                setSplashAdListener(object : GMSplashAdListener {
                    override fun onAdClicked() {
                        // Only recorded here; onResume uses it to choose the next ad unit.
                        adClicked = true
                    }

                    override fun onAdShow() {}
                    // Show failure, skip and dismiss all end on the main screen.
                    override fun onAdShowFail(adError: AdError) {
                        LogUtils.d("aboutADShow", "2222", "onAdShowFail", adError.toString())
                        goToMainActivity()
                    }

                    override fun onAdSkip() {
                        LogUtils.d("aboutADShow", "2222", "onAdSkip")
                        goToMainActivity()
                    }

                    override fun onAdDismiss() {
                        LogUtils.d("aboutADShow", "2222", "onAdDismiss")
                        goToMainActivity()
                    }
                })
            }
        }
        // Runs on every call, including reloads from onResume, and passes a dimension resource id
        // as the size argument.
        adManager?.loadSplashAd(adIds.toString(), me.charity.core.R.dimen.dp_117)
    }

    /**
     * Clears hasNavigated before asking the presenter to reload, so the next completion or error
     * can route again.
     */
    override fun showRetry() {
        LogUtils.d("aboutADShow", "########")
        hasNavigated =false
        presenter.reload()
        presenter.onViewReady()
    }

    /**
     * Launch type 1 goes straight to one-key login. Any other type prepares one-key login and lets
     * the presenter load the next page first.
     */
    private fun handleRedirect() {
        LogUtils.d("看看当前的情况","4444","处理跳转逻辑", AppSettings.getLaunchType() == 1)
        if (AppSettings.getLaunchType() == 1) {
            presenter.stopLoading()
            startOneKeyLogin()
        } else {
            OneKeyLoginHelper.prepare(this)
            presenter.loadNextPage()
        }
    }

    /**
     * Logged-in users see the guide when it is needed and pages exist, otherwise the VIP-flow
     * check, otherwise a VIP center. Logged-out users go to login. Each branch that opens another
     * page sets resumeState to 1, so onResume knows the user came back.
     */
    private fun handleRouteAfterSplash() {
        if (AppSettings.isLoggedIn()) {
            if (AppSettings.isGuideNeeded() && !guidePages.isNullOrEmpty()) {
                startActivity(
                    "/app/entrance/GuideActivity",
                    Bundle().apply {
                        putSerializable("guidePageList", guidePages as Serializable)
                    }
                )
                resumeState = 1
            } else {
                // When the VIP flow is required, the ad layer is revealed only if ads are enabled
                // and the last load succeeded; otherwise main opens. Neither case changes
                // resumeState.
                if (AppSettings.isVipFlowRequired()) {
                    if (AppSettings.isAdEnabled() && adShown) {
                        mBinding.adLayout.visibility = View.VISIBLE
                    } else {
                        goToMainActivity()
                    }
                } else {
                    // A user token of 1 together with a non-empty redirect path picks the
                    // first-time VIP center and returns early; every other case uses the regular
                    // VIP center.
                    if (AppSettings.userToken() == 1 && !AppSettings.getRedirectPath().isNullOrEmpty()) {
                        RouteNavigator.navigate(
                            this@SplashNewActivity,
                            "/common/mine/VIPCenterFirstActivity",
                            bundleOf(
                                "isStartFromGuide" to true,
                                "isCustomAnim" to true,
                                "orderFrom" to "coldstartup"
                            ),
                            false
                        )
                        resumeState = 1
                        return
                    }
                    RouteNavigator.navigate(
                        this@SplashNewActivity,
                        "/common/mine/VipCenterActivity",
                        bundleOf(
                            "isStartFromGuide" to true,
                            "orderFrom" to "coldstartup",
                            "isCustomAnim" to true
                        ),
                        false
                    )
                    resumeState = 1
                }
            }
          return
        } else {
            // Logged-out users reach login with whatever guidePages holds, null included.
            startActivity(
                "/app/entrance/LoginActivity",
                bundleOf("guidePageList" to guidePages)
            )
            resumeState = 1
        }
    }

    /**
     * Queues three preload requests: one interstitial at 600x600 and two native slots whose widths
     * come from the 170 and 304 dimens, all muted with volume 0. They go to the SDK with the
     * parallel count and interval read from settings.
     */
    private fun preloadAds() {
        val nativePreload = arrayListOf<GMPreloadRequestInfo>()

        // 预加载插屏广告
        val adSlotInterstitialPreload1 = GMAdSlotInterstitialFull.Builder()
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setImageAdSize(600, 600)
            .setMuted(true)
            .setVolume(0F)
            .setOrientation(1)
            .setBidNotify(true)
            .build()
        nativePreload.add(
            GMPreloadRequestInfo(
                adSlotInterstitialPreload1,
                AdSlots.slotList("YOUR_INTERSTITIAL_AD_UNIT_ID")
            )
        )

        // 预加载信息流广告
        val slot1 = GMAdSlotNative.Builder()
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setImageAdSize(AdSizeUtil.toImageWidth(getDimen(me.charity.core.R.dimen.dp_170)), 0)
            .setMuted(true)
            .setVolume(0f)
            .setAdCount(1)
            .setBidNotify(true)
            .build()
        nativePreload.add(
            GMPreloadRequestInfo(
                slot1,
                AdSlots.slotList("YOUR_NATIVE_AD_UNIT_ID")
            )
        )
        //信息流广告
        val slot = GMAdSlotNative.Builder()
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setImageAdSize(AdSizeUtil.toImageWidth(getDimen(me.charity.core.R.dimen.dp_304)), 0)
            .setMuted(true)
            .setVolume(0f)
            .setAdCount(1)
            .setBidNotify(true)
            .build()
        nativePreload.add(
            GMPreloadRequestInfo(slot,
                AdSlots.slotList("YOUR_NATIVE_LARGE_AD_UNIT_ID")
            )
        )
        if (nativePreload.isNotEmpty()) {
            GMMediationAdSdk.preload(
                this,
                nativePreload,
                AppSettings.getPreloadParallelNum(),
                AppSettings.getPreloadIntervalSeconds()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // && binds tighter than ||, so this means state -1, or state 0 with a logged-in user, plus
        // consent and ads enabled. State 1 is set right after a routed page opens, so that pause
        // keeps the ad.
        if ((resumeState == -1 || resumeState == 0 && AppSettings.isLoggedIn()) && AppSettings.isAgreed() && AppSettings.isAdEnabled()) {
            LogUtils.d("aboutADShow", "--------------", "onPause")
            wasAdPaused = true
            // Destroys the current splash ad, and wasAdPaused tells onResume to load a new one.
            adManager?.getSplashAd()?.let { it.destroy() }
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first return from a routed page, the state moves from 1 to -1, and then either
        // the ad layer is shown or main opens.
        if (resumeState == 1) {
            resumeState = -1
            LogUtils.d("aboutADShow", "++onResume++", adShown, AppSettings.isAdEnabled())
            if (adShown && AppSettings.isAdEnabled()) {
                mBinding.adLayout.visibility = View.VISIBLE
            } else {
                goToMainActivity()
            }
        } else if ((resumeState == -1 || resumeState == 0 && AppSettings.isLoggedIn()) && wasAdPaused && AppSettings.isAdEnabled()) {
            wasAdPaused = false
            mBinding.adLayout.visibility = View.GONE
            // If the last ad was clicked and the face switch is on, the alternative unit is
            // chosen; the click flag is cleared in either clicked case.
            val adIds = if (adClicked) {
                adClicked = false
                if (AppSettings.isFaceSwitchOn()) {
                    "YOUR_SPLASH_AD_UNIT_ID_ALT"
                }else {
                    "YOUR_SPLASH_AD_UNIT_ID"
                }
            } else {
                "YOUR_SPLASH_AD_UNIT_ID"
            }
            LogUtils.d("aboutADShow", "++++++++++++", "onResume")
            loadSplashAd(adIds)
        }
    }

    /**
     * Swipe-back is off, so the launch screen cannot be dismissed by gesture.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    /**
     * The body is empty and super is not called, so back presses do nothing here.
     */
    override fun onBackPressed() {
        // 禁闭活动返回键
    }

    override fun onDestroy() {
        // Cancelling first stops further animation frames from updating the progress bar once the
        // activity is torn down.
        progressAnimator?.cancel()
        super.onDestroy()
    }

}
