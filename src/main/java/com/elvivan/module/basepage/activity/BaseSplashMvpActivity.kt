/*
 * Drives the splash screen from first start to the home screen. It shows a user-agreement popup
 * when needed, waits briefly for an OAID, logs in through CSBaseSplashApiManager, then may load
 * and show a splash ad before routing on. Control runs from onCreate, through the popup or
 * loadSplashApi, to login. A login message event then runs onColdLaunch, which decides on and
 * loads the ad, while the manager's loginSuccess callback runs onLoginSuccess, which picks the
 * guide page, a VIP or configured page, or the home screen. The shared flags skipSplashAd,
 * adEnabled and pendingJump let whichever of "ad over" and "navigation ready" comes second perform
 * the jump home.
 */
package com.elvivan.module.basepage.activity

import com.lxj.xpopup.XPopup
import splashad.SplashAd
import adconfig.AdConfigManager as AdSceneConfig
import splashad.ParamMarker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import aop.Intercept
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.auth.constant.AuthConstant
import com.elvivan.module.basepage.util.CSBaseSplashApiManager
import com.elvivan.module.basepage.util.ICSBaseSplashApiManagerListener
import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup
import com.lxj.xpopup.core.BasePopupView
import config.ConfigFlags
import config.LaunchTracker
import oaid.OaidHelper as StatusBarHelper
import event.MessageEvent as RealmInstance
import helper.AgreementPopupHelper
import ring.RingStatusHelper
import json.JsonUtils
import com.lxj.xpopup.interfaces.SimpleCallback
import me.charity.core.base.activity.BaseMvpActivity
import mvp.BasePresenter
import mvp.BaseView2
import permission.PermissionHelper
import purchase.PurchaseManager
import router.routeTo
import servicecenter.ServiceCenterHolder
import toast.ToastUtil
import user.UserManager as UserHelper
import viewext.ViewVisibilityUtils

/**
 * 启动页 基类
 */
abstract class BaseSplashMvpActivity<VB : ViewBinding, V : BaseView2, P : BasePresenter<V>> :
        BaseMvpActivity<VB, V, P>() {

    // 等待oaid，最多等待2秒
    private fun waitForOaid() {
        // Polls instead of blocking. While the OAID is empty, not yet loaded and less than 2000 ms
        // have passed since launchTimeMillis, it re-posts itself every 200 ms on the main looper.
        // Example: with the clock reset at t=0 and the OAID still empty at t=1800, it retries once
        // more; at t=2000 the check fails and login proceeds without an OAID.
        if (StatusBarHelper.getOaid().isEmpty() &&
                !StatusBarHelper.isOaidLoaded() &&
                System.currentTimeMillis() - launchTimeMillis < 2000) {
            Handler(Looper.getMainLooper()).postDelayed({
                waitForOaid()
            }, 200)
            return
        }
        LogUtils.d("checkOAIDGet:time:${System.currentTimeMillis() - launchTimeMillis} isGetOAID:" +
                "${StatusBarHelper.isOaidLoaded()}" +
                "  oaid:${StatusBarHelper.getOaid()}")
        loadSplashApi()
    }

    /**
     * Set true just before routing to the guide page or a VIP/configured page. With ads disabled,
     * onResume uses it so that coming back from that page continues to home.
     */
    var routeJumped: Boolean = false
    private var lastBackPressTime: Long = 0
    private var preloadDone = false
    /**
     * Starts true and is recomputed by loadSplashAdConfig. False means no ad will arrive, so the
     * navigation branches jump at once instead of waiting.
     */
    private var adEnabled = true
    /**
     * True between the ad loading and it actually being shown, so a pause in that gap lets
     * onResume show it again.
     */
    private var resumeAdPending = false
    private var loginFlowDone = false
    /**
     * Set when navigation is ready but the ad is still running. The ad-finish path and both timers
     * check it to perform the deferred jump.
     */
    private var pendingJump = false

    private var agreementPopupShown = false
    /**
     * Reset in onCreate, on agreement acceptance and in onColdLaunch, so the 2 s OAID window and
     * the logged timings measure from the latest of these.
     */
    private var launchTimeMillis = 0L
    // 是否允许按返回键退出应用
    private var canSkipSplash = true


    /**
     * 广告加载倒计时
     */
    private val longCountDownTimer: CountDownTimer by lazy {
        // Upper bound of 10 s with 1 s ticks for the whole ad load, started in loadSplashAdConfig.
        // When it ends the ad counts as over, and the jump happens now if navigation was already
        // waiting.
        CountDownTimer(lifecycle, 10000, 1000).apply {
            setOnFinish {
                skipSplashAd = true
                if (pendingJump) {
                    startActivityAndPreloadAds()
                }
            }
        }
    }

    /**
     * 闪屏广告倒计时
     */
    private val shortCountDownTimer: CountDownTimer by lazy {
        // 5 s limit started once the ad has loaded (and again in onResume). When it runs out the
        // ad counts as over even if the ad never reports a close.
        CountDownTimer(lifecycle, 5000, 1000).apply {
            setOnFinish {
                skipSplashAd = true
                if (pendingJump) {
                    startActivityAndPreloadAds()
                }
            }
        }
    }

    // 开屏广告是否已结束
    private var skipSplashAd = false

    /**
     * 开屏广告
     */
    private val splashAd: SplashAd? by lazy {
        // Built on first access, which loadSplashAdConfig's null check triggers. It is null when
        // ParamMarker cannot create an ad, which turns ads off. Failure, skip and close all end in
        // onSplashAdFinished.
        ParamMarker.createSplashAd(this)?.apply {
            setListener(object : SplashAd.Listener {
                override fun onAdLoaded() {
                    // Marks a pending show for onResume, starts the 5 s limit, hides the
                    // subclass's splash layout and shows the ad in its ad container.
                    resumeAdPending = true
                    shortCountDownTimer.start()
                    getSplashContainer()?.let { ViewVisibilityUtils.setVisible(it, false) }
                    this@apply.show(getAdContainer())
                }

                override fun onAdShown() {
                    resumeAdPending = false
                }

                override fun onAdFailed(code: Int, msg: String) {
                    onSplashAdFinished()
                }

                override fun onAdClicked() {
                    this@BaseSplashMvpActivity.onAdClicked()
                }

                override fun onAdRewarded() {
                    this@BaseSplashMvpActivity.onAdRewarded()
                }

                override fun onAdSkipped() {
                    this@BaseSplashMvpActivity.onAdSkipped()
                    onSplashAdFinished()
                }

                override fun onAdClosed() {
                    onSplashAdClosed()
                    onSplashAdFinished()
                }

                override fun onBiddingEcpm(ecpm: String, networkType: String) {
                    onAdEcpmReported(ecpm, networkType)
                }

                // Shared end point. If navigation already deferred itself via pendingJump, it
                // jumps now. Otherwise the later navigation step sees skipSplashAd and jumps
                // directly.
                private fun onSplashAdFinished() {
                    skipSplashAd = true
                    if (pendingJump) {
                        startActivityAndPreloadAds()
                    }
                }
            })
        }
    }

    // 闪屏广告代码位ID
    private var splashAdSpaceId = ""

    /**
     * This manager's loginSuccess callback drives onLoginSuccess, the navigation branch of the
     * flow.
     */
    val apiManager: CSBaseSplashApiManager by lazy {
        CSBaseSplashApiManager(this).apply {
            setListener(object : ICSBaseSplashApiManagerListener {
                override fun loginSuccess() {
                    this@BaseSplashMvpActivity.onLoginSuccess()
                }
            })
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // onColdLaunch clears canSkipSplash, so after login the back key is swallowed
            // entirely.
            if(!canSkipSplash){
                return true
            }
            val currentTime = System.currentTimeMillis()
            // Double-press exit. A press at 10000 ms shows the toast; a second press at 11500 (gap
            // 1500 ≤ 2000) finishes all activities; a press at 12100 instead (gap 2100) shows the
            // toast again and restarts the window.
            if (currentTime - lastBackPressTime > 2000) {
                lastBackPressTime = currentTime
                ToastUtil.show("再按一次退出应用")
            } else {
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This and the next two overrides invert whatever the base class returns, reversing its
     * defaults for hot splash, title bar and EventBus registration.
     */
    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun isRegisterEventBus(): Boolean {
        return !super.isRegisterEventBus()
    }

    override fun messageEventBusMain(messageEvent: RealmInstance) {
        // Only delivered because isRegisterEventBus is inverted to register. "EventLogin_1"
        // optionally fetches guide pages and pay config, then starts the cold-launch work.
        when (messageEvent.code) {
            "EventLogin_1" -> {
                // 登录成功
                if (ConfigFlags.isGuidePageEnabled() == true) {
                    apiManager.requestGuidePageList()
                }
                if (ConfigFlags.isPayEnabled() == true) {
                    apiManager.requestPayConfig()
                }
                onColdLaunch()
            }
        }
    }

    open fun onColdLaunch() {
        // Runs after login. It restarts timing, decides on and loads the splash ad, locks the back
        // key, reports a cold launch event and fires the config, user, ad, function-list and
        // version requests.
        LogUtils.d("splash time loginSuccess:${System.currentTimeMillis() - launchTimeMillis}")
        launchTimeMillis = System.currentTimeMillis()
        loadSplashAdConfig()
        canSkipSplash = false
        val bean = CSCustomEventBean()
        bean.eventName = "app_launch"
        bean.extendAttribute1 = "cold"
        PurchaseManager.reportCustomEvent(this, bean)
        apiManager.requestAppConfig()
        apiManager.requestUserInfo()
        apiManager.requestAdConfig()
        apiManager.requestFunctionList()
        apiManager.requestVersion()
    }

    open fun loadSplashApi() {
        apiManager.login()
    }


    /**
     * 生命周期相关
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchTimeMillis = System.currentTimeMillis()
        // Users who have already accepted go straight to login. Others must accept the popup
        // first, and acceptAgreementOpreate then reaches login through waitForOaid.
        if (RingStatusHelper.isAgreementAccepted()) {
            loadSplashApi()
        } else {
            showAgreementOrPermission()
        }
    }

    override fun onPause() {
        super.onPause()
        // 1：计时中
        if (longCountDownTimer.state == 1) {
            longCountDownTimer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("baseSpalshMvp","onResume")
        // resumeAdPending is cleared once the ad is shown, so only a resume before that restarts
        // the 5 s timer and calls show again.
        if (resumeAdPending) {
            resumeAdPending = false
            shortCountDownTimer.start()
            getSplashContainer()?.let { ViewVisibilityUtils.setVisible(it, false) }
            splashAd?.show(getAdContainer())
        }
        // 2：已暂停
        if (longCountDownTimer.state == 2) {
            longCountDownTimer.resume()
        }
        // Handles coming back to this activity. If the ad ended while away, or ads are off and a
        // guide or VIP page was opened, it goes home now.
        if (skipSplashAd || (!adEnabled && routeJumped)) {
            startActivityAndPreloadAds()
        }
    }

    override fun finish() {
        // Reported on every finish, including the refusal path in showRetainXPopup.
        ServiceCenterHolder.getMobClickAgentService()?.onEvent(this, "home.enter")
        super.finish()
    }

    /**
     * 权限相关
     */
    open fun checkPermissions() {
        PermissionHelper.check(this)
    }

    fun isAgreementAccepted(): Boolean {
        return RingStatusHelper.isAgreementAccepted()
    }

    /**
     * 启动首页并预加载广告
     */
    @Intercept
    private fun startActivityAndPreloadAds() {
        // Reached from both timers, the ad's end callback, onResume and the navigation branches.
        // Preloading starts before the home route.
        preloadAds()
        startHomeActivity()
    }

    private fun preloadAds() {
        // Runs only when a loader exists. Each non-empty slot config, a JSON array of
        // ADSenceConfigBean, is parsed and handed to the loader; then startPreload runs with the
        // configured interval and count.
        ParamMarker.getSplashAdLoader(this)?.let {
            //插屏广告预加载
            if (!ConfigFlags.getAdSlotInterstitialFull().isNullOrEmpty()) {
                val adSlotInterstitialFullList: List<ADSenceConfigBean> = JsonUtils.fromJson(
                    ConfigFlags.getAdSlotInterstitialFull(),
                    object : TypeToken<List<ADSenceConfigBean>>() {}.type
                )
                it.preloadInterstitialFull(adSlotInterstitialFullList)
            }
            //嵌入广告预加载
            if (!ConfigFlags.getAdSlotHorizontalNative().isNullOrEmpty()) {
                val adSlotHorizontalNativeList: List<ADSenceConfigBean> = JsonUtils.fromJson(
                    ConfigFlags.getAdSlotHorizontalNative(),
                    object : TypeToken<List<ADSenceConfigBean>>() {}.type
                )
                it.preloadNative(adSlotHorizontalNativeList)
            }
            //信息流预加载
            if (!ConfigFlags.getAdSlotVerticalNative().isNullOrEmpty()) {
                val adSlotVerticalNativeList: List<ADSenceConfigBean> = JsonUtils.fromJson(
                    ConfigFlags.getAdSlotVerticalNative(),
                    object : TypeToken<List<ADSenceConfigBean>>() {}.type
                )
                it.preloadNative(adSlotVerticalNativeList)
            }
            it.startPreload(ConfigFlags.getAdPreloadInterval(), ConfigFlags.getAdPreloadCount())
        }
    }

    /**
     * 跳转引导页，无引导页时走正常跳转
     */
    private fun routeToGuidePage() {
        // With no guide pages this falls through to the normal navigation.
        if (RingStatusHelper.getGuidePageList().isNullOrEmpty()) {
            navigateAfterAgreement()
            return
        }
        ConfigFlags.setShowGuidePage(false)
        var guidePageList: List<ReloadingBean>? = null
        // When face features are off, face items are filtered out. If filtering leaves nothing
        // (for example both of two items are face items), or no filtering happened, the unfiltered
        // list is passed instead.
        if (!ConfigFlags.isFaceEnabled()) {
            guidePageList = RingStatusHelper.getGuidePageList()!!.filter {
                !AuthConstant.isFace(it.functionId)
            }
        }
        routeJumped = true
        val path = ServiceCenterHolder.getServiceCenter()?.getGuidePagePath()
            ?: "/servicecenter/entrance/GuidePageActivity"
        routeTo(
            path,
            bundleOf(
                "guidePageList" to if (guidePageList.isNullOrEmpty()) RingStatusHelper.getGuidePageList() else guidePageList
            )
        )
    }

    private fun navigateAfterAgreement() {
        // onLaunch always runs; the extra track call happens only when launch tracking is enabled.
        if (ConfigFlags.isLaunchTrackEnabled()) {
            LaunchTracker.onLaunch(this)
            LaunchTracker.track(this, LaunchTracker.getTrackValue())
        } else {
            LaunchTracker.onLaunch(this)
        }
        val userLevel = ServiceCenterHolder.getUserOperateService()?.getUserLevel()
        val initFinished = ServiceCenterHolder.getSubModuleInitService()?.isInitFinished()
        // Example: pay enabled, initFinished false and userLevel 1 skips the retain route. The
        // same with userLevel 2, or with initFinished null or true, goes to handleRetainOrRoute.
        if (ConfigFlags.isPayEnabled() && (initFinished != false || userLevel == null || userLevel > 1)) {
            handleRetainOrRoute()
            return
        }
        // Defers the jump while an ad is enabled and not yet over, leaving the ad or a timer to
        // complete it.
        if (adEnabled && !skipSplashAd) {
            pendingJump = true
        } else {
            startActivityAndPreloadAds()
        }
    }

    /**
     * 跳转会员页或配置的页面
     */
    private fun handleRetainOrRoute() {
        // With no jump bean configured it uses the same ad-or-home rule as navigateAfterAgreement.
        if (RingStatusHelper.getSplashJumpBean() == null) {
            if (adEnabled && !skipSplashAd) {
                pendingJump = true
            } else {
                startActivityAndPreloadAds()
            }
            return
        }

        val realRoutePath = RingStatusHelper.getSplashJumpBean()!!.realRoutePath
        // Without a route path, non-VIP users are sent to the VIP page and VIP users follow the
        // ad-or-home rule.
        if (realRoutePath.isNullOrEmpty()) {
            if (!UserHelper.isVip()) {
                routeJumped = true
                routeTo(
                    ServiceCenterHolder.getServiceCenter()!!.getVipPagePath(),
                    bundleOf("orderFrom" to "splash_page")
                )
            } else if (adEnabled && !skipSplashAd) {
                pendingJump = true
            } else {
                startActivityAndPreloadAds()
            }
            return
        }

        // With a route path, non-VIP users are sent to the bean's own target, tagged
        // orderFrom=splash_page.
        if (!UserHelper.isVip()) {
            routeJumped = true
            RingStatusHelper.getSplashJumpBean()!!.jumpToAnyWhereWithRoute(
                this@BaseSplashMvpActivity,
                bundleOf("orderFrom" to "splash_page")
            )
        } else if (adEnabled && !skipSplashAd) {
            pendingJump = true
        } else {
            startActivityAndPreloadAds()
        }
    }

    /**
     * 启动页 广告相关
     */
    open fun onSplashAdClosed() {}


    // 是否启动splash广告配置
    private fun loadSplashAdConfig() {
        LogUtils.d("splash time loginSuccess:${System.currentTimeMillis() - launchTimeMillis}")
        // The global flag is the default. A "gromoreSplash"/"spashCodeLaunch" scene config that
        // parses overrides it with status == 1 and supplies the space ID.
        adEnabled = ConfigFlags.isSplashAdEnabled()
        var spaceId = ""
        AdSceneConfig.getSceneConfig("gromoreSplash", "spashCodeLaunch")?.let { config ->
            val bean: ADSenceConfigBean? = JsonUtils.fromJson(config.toString(), ADSenceConfigBean::class.java)
            if (bean != null) {
                adEnabled = bean.status == 1
                bean.spaceId?.let { spaceId = it }
            }
        }

        // This check also builds the lazy splashAd. A missing container or a missing ad turns ads
        // off.
        if (getSplashContainer() == null || getAdContainer() == null || splashAd == null) {
            adEnabled = false
        }
        // 首次启动且未开启首启广告时不展示开屏广告
        val firstLaunchAdEnabled =
            ServiceCenterHolder.getServiceCenter()?.config?.isFirstLaunchAdEnabled() == true
        // Example: at launch count 1 with first-launch ads not enabled, no ad is shown; at count 2
        // this rule no longer applies.
        if (RingStatusHelper.getLaunchCount() <= 1 && !firstLaunchAdEnabled) {
            adEnabled = false
        }

        if(!adEnabled){
            return
        }

        // From here an ad is actually requested. The space ID is saved, the subclass hook and two
        // analytics events fire, then the 10 s timer starts before load.
        splashAdSpaceId = spaceId
        onSplashAdRequest(spaceId)
        ServiceCenterHolder.getMobClickAgentService()?.let { service ->
            val map = LinkedHashMap<String, Any>()
            map["ad_position_id"] = spaceId
            map["ad_channel"] = "1"
            service.onEventObject(this@BaseSplashMvpActivity, "splash_ad_request", map)
        }

        val bean = CSCustomEventBean()
        bean.eventName = "request_splash_ad"
        bean.extendAttribute1 = splashAdSpaceId
        bean.extendAttribute2 = "1"
        PurchaseManager.reportCustomEvent(this@BaseSplashMvpActivity, bean)

        longCountDownTimer.start()
        splashAd?.load(spaceId)
        LogUtils.d("baseSpalshMvp", "startLoadAd")
    }

    /**
     * 同意协议
     */
    @Intercept
    open fun acceptAgreementOpreate() {
        // Persists acceptance and initialises the SDKs before the OAID wait, which leads on to
        // login.
        RingStatusHelper.setAgreementAccepted(true)
        ServiceCenterHolder.getServiceCenter()?.initSdk(application)
        ServiceCenterHolder.init(application)
        launchTimeMillis = System.currentTimeMillis()
        waitForOaid()
    }

    /**
     * 启动首页
     */
    open fun startHomeActivity() {
        // Routes to the service center's home path with finish = true.
        routeTo(
            ServiceCenterHolder.getServiceCenter()!!.getHomePath(),
            finish = true
        )
    }

    /**
     * 展示挽留弹窗
     */
    @Intercept
    open fun showRetainXPopup() {
        // Second chance after a refusal. Agreeing runs the normal acceptance; refusing finishes
        // the splash.
        AgreementPopupHelper.showRetainPopup(this) { agree ->
            if (agree) {
                acceptAgreementOpreate()
            } else {
                finish()
            }
        }
    }

    /**
     * 打开协议页面
     */
    @Intercept
    fun startAgreementActivity(type: Int) {
        routeTo("/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))
    }

    /**
     * 展示用户协议弹窗
     */
    open fun showUserAgreementPopup() {
        // The popup cannot be dismissed by back or outside touch, so only its two buttons move the
        // flow on. Its links open AgreementActivity with the given type.
        val builder = XPopup.Builder(this)
            .hasShadowBg(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    agreementPopupShown = true
                    onAgreementShown()
                }
            })
        val dialog = CSUserAgreementXPopup(this)
        dialog.setOnAgreementClickListener {
            startAgreementActivity(it)
        }
        dialog.setOnXPopupClickListener {
            if (it) {
                acceptAgreementOpreate()
            } else {
                showRetainXPopup()
            }
        }
        builder.asCustom(dialog).show()
    }

    /**
     * 展示协议弹窗
     */
    open fun showAgreementOrPermission() {
        // Unlike showUserAgreementPopup, this calls onAgreementShown right after requesting the
        // popup, not from a show callback.
        AgreementPopupHelper.showAgreementPopup(this, {
            startAgreementActivity(it)
        }, {
            if (it) {
                acceptAgreementOpreate()
            } else {
                showRetainXPopup()
            }
        })
        onAgreementShown()
    }


    open fun onAgreementShown() {}

    open fun onLoginSuccess() {
        // Login done: goes to the guide page when enabled, otherwise straight to the
        // VIP/configured/home decision.
        if (ConfigFlags.isGuidePageEnabled() == true) {
            routeToGuidePage()
        } else {
            navigateAfterAgreement()
        }
        LogUtils.d("splash time loginSuccess:${System.currentTimeMillis() - launchTimeMillis}")
    }


    open fun onAdClicked() {}

    open fun onAdRewarded() {}

    open fun onAdSkipped() {}

    open fun onAdEcpmReported(ecpm: String, networkType: String) {}

    open fun onSplashAdRequest(spaceId: String) {}
    /**
     * Subclasses may return null here or from getAdContainer; either null turns the splash ad off
     * in loadSplashAdConfig.
     */
    abstract fun getSplashContainer(): ViewGroup?
    abstract fun getAdContainer(): ViewGroup?
}
