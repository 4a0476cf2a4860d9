/*
 * Drives a splash screen from privacy consent through login and an optional splash ad to the
 * guide, order or main page. Without stored consent a privacy dialog runs first; agreeing
 * initialises the SDKs, waits briefly for an OAID and then calls startSplashFlow, which is the
 * direct path when consent already exists. The API manager's callbacks lead to onLoginSuccess,
 * which requests the splash ad and the configs, and to loginSuccessCallback, which picks the next
 * page. The flags agreementChecked (ad requested and not yet over), adTimeoutFlag and jumpAfterAd
 * are shared by the ad callbacks, the 10 s ad timer, onResume and the dispatch methods. Together
 * they decide whether the main page opens at once or after the ad closes, fails or times out. A
 * second set of members wraps a SplashAd listener and two lifecycle-bound timers that finish the
 * page when that ad ends.
 */
package com.elvivan.module.basepage.activity

import adapi.SplashAdLoader
import adcore.AdProvider
import aop.SingleClick
import helper.AgreementPopupHelper as AgreementDialogHelper
import ring.RingStatusHelper as AppCache
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.common.util.timer.CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.auth.constant.AuthConstant
import com.elvivan.module.basepage.app.BaseApp
import com.elvivan.module.basepage.util.CSBaseSplashApiManager
import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup
import config.SessionHelper
import config.SpConfig
import event.reportCustomEvent
import event.MessageEvent
import json.JsonUtils
import me.charity.core.base.activity.BaseBindingActivity
import oaid.OaidHelper
import helper.PopupHelper
import popup.SimplePopupCallback
import adconfig.AdConfigManager as RemoteConfigManager
import router.startRoute
import servicecenter.ServiceCenterHolder as ServiceManager
import toast.showToast
import ui.WindowStyleHelper
import user.UserManager as VipHelper
import ext.visible
import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.BasePopupView
import com.elvivan.module.basepage.activity.SplashAdListener
import splashad.SplashAd
import purchase.PurchaseManager
import servicecenter.ServiceCenterHolder
import viewext.ViewVisibilityUtils

/**
 * Subclasses supply the splash content view and the ad container; if either returns null, no
 * splash ad is requested.
 */
@SuppressLint("CustomSplashScreen")
abstract class BaseSplashBindingActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {
    //计时起点
    private var hotAdHolder: Long = 0L
    //广告位超时标识
    private var adTimeoutFlag = false
    private var canSkipSplash = false
    // 页面跳转标识
    private var navigated = false
    //上次按返回键时间
    private var hasSplashDisplay: Long = 0
    //为 false 时屏蔽返回键
    private var goodsBeanList: Boolean = true
    //开屏广告请求计时
    private val renewPop: CountDownTimer by lazy {
        // Caps the splash ad request at 10 s, ticking each second. Only requestSplashAd starts it,
        // and it is cancelled when the ad shows. On finish it marks the ad as timed out, so
        // dispatch and onResume stop waiting, and it jumps at once if navigation was deferred.
        CountDownTimer(lifecycle, 10 * 1000, 1000).apply {
            setOnTimerListener(object : CountDownTimer.TickListener {
                override fun onFinish() {
                    adTimeoutFlag = true
                    onSplashAdTimeout()
                    if (jumpAfterAd) {
                        preloadAndJump()
                    }
                }
            })
        }
    }
    /**
     * A 5 s timer started in onResume after an ad click. When it ends, the page goes to the main
     * page whatever the ad is doing.
     */
    private val hotTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 5 * 1000, 1000).apply {
            setOnTimerListener(object : CountDownTimer.TickListener {
                override fun onFinish() {
                    preloadAndJump()
                }
            })
        }
    }
    /**
     * Null when AdProvider offers no splash loader, which also makes requestSplashAd skip the ad.
     * Its callbacks update the shared flags that dispatchNextPage, jumpToOrderPage and onResume
     * read.
     */
    private val backgroundTimer: SplashAdLoader? by lazy {
        AdProvider.getSplashAdLoader(this)?.apply {
            setOnSplashAdListener(object : SplashAdLoader.OnSplashAdListener {
                override fun onAdShow(ecpm: String, networkType: String) {
                    adShown = true
                    renewPop.cancel()
                    onSplashAdShow(ecpm, networkType)
                }

                // Marks that the user left through the ad, so the next onResume shows the ad
                // container again and starts the 5 s hotTimer.
                override fun onAdClick() {
                    resumeFlag = true
                    onSplashAdClick()
                }

                override fun onAdClose() {
                    // The ad is over, so a later dispatch jumps at once.
                    agreementChecked = false
                    onSplashAdClose()
                    // jumpAfterAd is true only if a dispatch ran while this ad was pending.
                    // Otherwise the later dispatch sees agreementChecked false and jumps on its
                    // own.
                    if (jumpAfterAd) {
                        preloadAndJump()
                    }
                }

                // Treated like a timeout: adTimeoutFlag makes the dispatch methods and onResume
                // jump instead of waiting.
                override fun onAdError() {
                    adTimeoutFlag = true
                    onSplashAdError()
                    if (jumpAfterAd) {
                        preloadAndJump()
                    }
                }
            })
        }
    }
    /**
     * Runs the startup API sequence. Its two callbacks are the bridge from the network steps into
     * this activity's page flow.
     */
    val fallbackTimer: CSBaseSplashApiManager by lazy {
        CSBaseSplashApiManager(this).apply {
            setOnSplashApiListener(object : CSBaseSplashApiManager.OnSplashApiListener {
                override fun onRequestUserRiskAuthCallback() {
                    this@BaseSplashBindingActivity.loginSuccessCallback()
                }

                override fun onLoginSuccess() {
                    this@BaseSplashBindingActivity.onLoginSuccess()
                }
            })
        }
    }
    // 为 true 时等广告结束后再跳转
    private var jumpAfterAd = false
    /**
     * Once an ad click sets it, it stays true, so each later onResume restarts hotTimer and shows
     * the ad container again.
     */
    private var resumeFlag = false
    private var adShown = false
    private var isCountdown = false
    //gm广告
    private var agreementChecked = true
    /**
     * Space id of the current splash request. It is recorded only when a request is actually sent,
     * and it is reported as that request's first attribute.
     */
    private var backupAdHolder = ""

    //阅读隐私协议弹框
    @SingleClick
    open fun showUserAgreementXPopup() {
        // The popup ignores back presses and outside taps and is destroyed on dismiss. A back
        // press and the cancel button both open the retain dialog rather than closing the popup.
        PopupHelper.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimplePopupCallback() {
                override fun onBackPressed(): Boolean {
                    showRetainXPopup()
                    return true
                }
            })
            .asCustom(CSUserAgreementXPopup(this).apply {
                setOnAgreementClickListener(object : CSUserAgreementXPopup.OnAgreementClickListener {
                    override fun onAgreementClick(type: Int) {
                        startAgreementActivity(type)
                    }
                })
                setOnXPopupClickListener(object : CSUserAgreementXPopup.OnXPopupClickListener {
                    override fun onConfirm() { // 同意
                        acceptAgreementOpreate()
                    }

                    override fun onCancel() { // 不同意
                        showRetainXPopup()
                    }
                })
            })
            .show()
    }

    @SingleClick
    open fun acceptAgreementOpreate() {
        // Consent is stored before the SDKs are initialised. The timing start is reset here so
        // that backupEcpmCheck's 2 s OAID wait is measured from the moment of agreement.
        AppCache.setAgreePrivacy(true)
        ServiceManager.getServiceCenter()?.initSdk(application)
        ServiceManager.initApplication(application)
        hotAdHolder = System.currentTimeMillis()
        backupEcpmCheck()
    }

    @SingleClick
    open fun showRetainXPopup() {
        // A second-chance dialog: agreeing takes the same path as the main popup's confirm, while
        // exiting finishes only this activity.
        AgreementDialogHelper.showRetainDialog(this, object : AgreementDialogHelper.OnRetainListener {
            override fun onAgree() {
                acceptAgreementOpreate()
            }

            override fun onExit() {
                finish()
            }
        })
    }

    //跳转协议页
    @SingleClick
    protected fun startAgreementActivity(type: Int) {
        startRoute("/servicecenter/entrance/AgreementActivity", bundleOf("type" to type))
    }

    /**
     * Resets the timing origin, then requests the splash ad before anything else, so the 10 s ad
     * timer runs alongside the config requests. From here on goodsBeanList blocks the back key.
     */
    open fun onLoginSuccess() {
        LogUtils.d("splash time loginSuccess loginSuccess:${System.currentTimeMillis() - hotAdHolder}")

        hotAdHolder = System.currentTimeMillis()
        requestSplashAd() //请求开屏广告
        goodsBeanList = false

        // Reported on every call, including when the login event arrives through
        // messageEventBusMain.
        val eventBean = CSCustomEventBean()
        eventBean.eventName = "app_launch"
        eventBean.extendAttribute1 = "cold"
        reportCustomEvent(this, eventBean)

        fallbackTimer.requestAppConfig()
        fallbackTimer.requestAdConfig()
        fallbackTimer.requestUserInfo()
        fallbackTimer.requestFunctionConfig()
        fallbackTimer.requestPayConfig()
    }

    /**
     * Chooses between the guide page and normal dispatch. showLoginAuth clears the guide flag only
     * when a guide list exists.
     */
    open fun loginSuccessCallback() {
        if (SpConfig.isShowGuidePage()) {
            showLoginAuth()
        } else {
            dispatchNextPage()
        }
        LogUtils.d("splash time loginSuccess requestUserRiskAuthCallback:${System.currentTimeMillis() - hotAdHolder}")
    }

    // 跳转引导页
    fun showLoginAuth() {
        // With no guide pages, dispatch continues normally and the guide flag stays set.
        if (AppCache.getGuidePageList().isNullOrEmpty()) {
            dispatchNextPage()
            return
        }
        SpConfig.setShowGuidePage(false)

        // When face auth is off, face items are removed. For example, [face, A, B] becomes [A, B].
        // A list holding only [face] filters to empty, and the unfiltered list is passed instead.
        var faceList: List<ReloadingBean>? = null
        if (!SpConfig.isFaceAuthEnabled()) {
            faceList = AppCache.getGuidePageList()!!.filter { !AuthConstant.isFace(it.functionId) }
        }

        // Marks that another page was opened, so when this activity resumes with no ad pending,
        // onResume continues to the main page.
        navigated = true
        val iServiceCenter = ServiceManager.getServiceCenter()
        // Falls back to the built-in guide path when there is no service center or it returns no
        // path.
        val guidePageActivityPath = iServiceCenter?.getGuidePagePath() ?: "/servicecenter/entrance/GuidePageActivity"
        startRoute(
            guidePageActivityPath,
            bundleOf("guidePageList" to if (faceList.isNullOrEmpty()) AppCache.getGuidePageList() else faceList)
        )
    }

    /**
     * 广告预加载
     */
    fun preloadAds() {
        // Nothing is preloaded when no preload manager exists. Each slot setting is a JSON array
        // of strings, parsed only when non-empty. Both native settings go to preloadNative, and
        // the default preload is requested with the extra slot and its count whenever the manager
        // exists.
        AdProvider.getAdPreloadManager(this)?.let { csAdManager ->
            if (!SpConfig.getAdSlotInterstitialFull().isNullOrEmpty()) {
                val adSlotInterstitialFullList: List<String> = JsonUtils.fromJsonType(
                    SpConfig.getAdSlotInterstitialFull(),
                    object : TypeToken<List<String>>() {}.type
                )
                csAdManager.preloadInterstitialFull(adSlotInterstitialFullList)
            }
            if (!SpConfig.getAdSlotHorizontalNative().isNullOrEmpty()) {
                val adSlotHorizontalNativeList: List<String> = JsonUtils.fromJsonType(
                    SpConfig.getAdSlotHorizontalNative(),
                    object : TypeToken<List<String>>() {}.type
                )
                csAdManager.preloadNative(adSlotHorizontalNativeList)
            }
            if (!SpConfig.getAdSlotVerticalNative().isNullOrEmpty()) {
                val adSlotVerticalNativeList: List<String> = JsonUtils.fromJsonType(
                    SpConfig.getAdSlotVerticalNative(),
                    object : TypeToken<List<String>>() {}.type
                )
                csAdManager.preloadNative(adSlotVerticalNativeList)
            }
            csAdManager.preloadDefault(SpConfig.getExtraAdSlot(), SpConfig.getExtraAdSlotCount())
        }
    }

    abstract fun getSplashContentView(): ViewGroup?

    abstract fun getSplashAdContainer(): ViewGroup?

    private fun preloadAndJump() {
        preloadAds()
        jumpToMainPage()
    }

    /**
     * Overridable target of every immediate or deferred jump in this class, since all of them go
     * through preloadAndJump.
     */
    open fun jumpToMainPage() {
        val iServiceCenter = ServiceManager.getServiceCenter()!!
        startRoute(
            iServiceCenter.getMainPagePath(),
            needFinish = true
        )
    }

    /**
     * Empty hooks for subclasses, called from the ad callbacks, the ad timer, requestSplashAd and
     * the privacy dialog. Where a jump follows, the hook runs before it.
     */
    open fun onSplashAdRequest(spaceId: String) {
    }

    open fun onSplashAdShow(ecpm: String, networkType: String) {
    }

    open fun onSplashAdClick() {
    }

    open fun onSplashAdClose() {
    }

    open fun onSplashAdError() {
    }

    open fun onSplashAdTimeout() {
    }

    open fun onPrivacyDialogShow() {
    }

    /**
     * Decides whether a splash ad is shown and stores the decision in agreementChecked, which the
     * dispatch methods later read as "ad pending". The local setting is the default. A remote
     * entry that parses overrides it: status 1 enables the ad and any other status disables it.
     */
    fun requestSplashAd() {
        hotAdHolder = System.currentTimeMillis()
        agreementChecked = SpConfig.isSplashAdEnabled()
        var spaceId = ""
        val goApplication = RemoteConfigManager.getConfig("gromoreSplash", "spashCodeLaunch")
        if (goApplication != null) {
            val bean: ADSenceConfigBean? = JsonUtils.fromJson(
                goApplication.toString(),
                ADSenceConfigBean::class.java
            )
            if (bean != null) {
                agreementChecked = bean.status == 1
                spaceId = bean.spaceId ?: ""
            }
        }

        // A missing view or loader forces the ad off. So does a launch count of 1 or less outside
        // test builds. For example, a first launch with remote status 1 still gets no ad.
        if (getSplashContentView() == null || getSplashAdContainer() == null || backgroundTimer == null) {
            agreementChecked = false
        }

        val iServiceCenter = ServiceManager.getServiceCenter()
        val isCSAppTest: Boolean = iServiceCenter != null && iServiceCenter.config.isCSAppTest()
        if (AppCache.getLaunchCount() <= 1 && !isCSAppTest) {
            agreementChecked = false
        }

        // With no ad, nothing is requested or reported and the 10 s timer never starts, so
        // dispatch jumps directly.
        if (!agreementChecked) {
            return
        }

        backupAdHolder = spaceId
        val eventBean = CSCustomEventBean()
        eventBean.eventName = "request_splash_ad"
        eventBean.extendAttribute1 = backupAdHolder
        eventBean.extendAttribute2 = "1"
        reportCustomEvent(this, eventBean)
        onSplashAdRequest(spaceId)

        ServiceManager.getMobClickAgentService()?.onEventObject(
            this,
            "splash_ad_request",
            LinkedHashMap<String, String>().apply {
                put("ad_position_id", spaceId)
                put("ad_channel", "1")
            })

        // The timer starts before loading, so a loader that never calls back still ends in a
        // timeout.
        renewPop.start()
        backgroundTimer?.loadSplashAd(spaceId)
        LogUtils.d("baseSpalshMvp", "loadSplashAD")
    }

    /**
     * Polls on the main looper. Because acceptAgreementOpreate has just reset hotAdHolder, it
     * retries about ten times (2000 / 200 ms) before starting the flow without an OAID. It
     * proceeds at once when backupEcpm() is non-empty or getIsGetOAID() is true.
     */
    fun backupEcpmCheck() {
        // oaid 未获取到时最多等待 2 秒，每 200 毫秒重试一次
        if (OaidHelper.backupEcpm().isEmpty() && !OaidHelper.getIsGetOAID() && System.currentTimeMillis() - hotAdHolder < 2000) {
            Handler(Looper.getMainLooper()).postDelayed({
                backupEcpmCheck()
            }, 200)
        } else {
            LogUtils.d("checkOAIDGet:time:${System.currentTimeMillis() - hotAdHolder} isGetOAID:${OaidHelper.getIsGetOAID()}  oaid:${OaidHelper.backupEcpm()}")
            startSplashFlow()
        }
    }

    /**
     * 展示隐私协议弹框并注册回调
     */
    open fun registerPrivacyCallbacks() {
        // Taps on agreement links open the agreement page, and disagreeing opens the retain dialog
        // instead of exiting. The hook runs after the dialog is requested.
        AgreementDialogHelper.showAgreementDialog(
            this,
            { type -> startAgreementActivity(type) },
            { agree ->
                if (agree) {
                    acceptAgreementOpreate()
                } else {
                    showRetainXPopup()
                }
            }
        )
        onPrivacyDialogShow()
    }

    /**
     * 是否已同意隐私协议
     */
    fun backupEcpmFlag(): Boolean {
        return AppCache.isAgreePrivacy()
    }

    open fun initWindowStyle() {
        WindowStyleHelper.applyTo(this)
    }

    /**
     * Entry to the network flow. onCreate calls it directly when consent exists; otherwise it runs
     * after the OAID wait.
     */
    open fun startSplashFlow() {
        fallbackTimer.startRequest()
    }

    /**
     * The session is bound to the current id only for a logged-in user.
     */
    fun dispatchNextPage() {
        if (SpConfig.isLogin()) {
            SessionHelper.init(this)
            SessionHelper.bind(this, SessionHelper.currentId())
        } else {
            SessionHelper.init(this)
        }
        // The order page is chosen when pay mode is on and any of these holds: the sub-module is
        // not reported as unready, the user status is unknown, or the status is above 1. For
        // example, ready = false with status 1 skips it, while ready = false with status 2 or null
        // still goes there.
        val isNotSetPosition = ServiceManager.getUserOperateService()?.getUserStatus()
        val subModuleReady = ServiceManager.getSubModuleInitService()?.isSubModuleReady()
        if (SpConfig.isPayModeOpen() && (subModuleReady != false || isNotSetPosition == null || isNotSetPosition > 1)) {
            jumpToOrderPage()
            return
        }
        // An ad that is still pending (requested and not closed, errored or timed out) defers the
        // jump to its close, error or timeout. Otherwise the jump happens now.
        if (agreementChecked && !adTimeoutFlag) {
            jumpAfterAd = true
        } else {
            preloadAndJump()
        }
    }

    fun jumpToOrderPage() {
        // Without a reloading bean the order step is skipped and the usual ad-wait rule applies.
        if (AppCache.getReloadingBean() == null) {
            if (agreementChecked && !adTimeoutFlag) {
                jumpAfterAd = true
            } else {
                preloadAndJump()
            }
            return
        }
        val reloadingBean = AppCache.getReloadingBean()!!
        // An empty route path means the standard order page. Non-VIP users are sent there, and
        // navigated is set so that a later resume continues. VIP users skip the order page.
        if (reloadingBean.realRoutePath.isNullOrEmpty()) {
            if (!VipHelper.isVip()) {
                navigated = true
                val iServiceCenter = ServiceManager.getServiceCenter()!!
                startRoute(iServiceCenter.getOrderPagePath(), bundleOf("orderFrom" to "splash_page"))
            } else if (agreementChecked && !adTimeoutFlag) {
                jumpAfterAd = true
            } else {
                preloadAndJump()
            }
            return
        }
        // With a route path, non-VIP users follow the bean's own route, carrying the same
        // orderFrom tag.
        if (!VipHelper.isVip()) {
            navigated = true
            AppCache.getReloadingBean()!!.jumpToAnyWhereWithRoute(this, bundleOf("orderFrom" to "splash_page"))
        } else if (agreementChecked && !adTimeoutFlag) {
            jumpAfterAd = true
        } else {
            preloadAndJump()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !goodsBeanList) {
            return true
        }
        // For example, a first press at t = 10 000 ms against a stored 0 shows the toast, and a
        // second press at 11 500 ms (1 500 ms later) exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val time = System.currentTimeMillis()
            // A second press within 2000 ms calls ActivityUtils.finishAllActivities().
            // Otherwise the time is stored and a toast is shown.
            if (time - hasSplashDisplay > 2000) {
                hasSplashDisplay = time
                "再按一次退出应用".showToast()
            } else {
                ActivityUtils.finishAllActivities()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 登录成功回调
     */
    override fun messageEventBusMain(messageEvent: MessageEvent) {
        // Only this login key is handled. The guide list and VIP info are requested first, when
        // those features are on, and then the common login path runs.
        if (messageEvent.key == "EventLogin_1") {
            if (SpConfig.isShowGuidePage()) {
                fallbackTimer.requestGuidePageList()
            }
            if (SpConfig.isPayModeOpen()) {
                fallbackTimer.requestVipInfo()
            }
            onLoginSuccess()
        }
    }

    /**
     * The log measures from app start before the timing origin is reset. The consent check then
     * chooses between the network flow and the privacy dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("splash time loginSuccess onCreate:${System.currentTimeMillis() - BaseApp.getAppStartTime()}")
        hotAdHolder = System.currentTimeMillis()
        if (AppCache.isAgreePrivacy()) {
            startSplashFlow()
        } else {
            registerPrivacyCallbacks()
        }
    }

    /**
     * Pausing the ad timer in the background keeps time spent away from the app from counting
     * toward the 10 s limit.
     */
    override fun onPause() {
        super.onPause()
        // 1：计时中
        if (renewPop.timerState() == 1) {
            renewPop.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // This branch shows the ad again after the user returns from an ad click. The content view
        // is hidden so that the ad container is what appears.
        if (resumeFlag) {
            LogUtils.d("baseSpalshMvp", "onResume")
            hotTimer.start()
            getSplashContentView()?.visible(false)
            backgroundTimer?.showAd(getSplashAdContainer())
        }
        // 2：已暂停
        if (renewPop.timerState() == 2) {
            renewPop.resume()
        }
        // Jumps on resume when the ad timed out or failed while the page was away, or when a guide
        // or order page was opened and no ad is pending. For example, returning from the order
        // page after the ad closed (agreementChecked false) goes to the main page.
        if (adTimeoutFlag || (!agreementChecked && navigated)) {
            preloadAndJump()
        }
    }

    override fun finish() {
        // Every finish reports the home-entry event, including an exit from the retain dialog.
        ServiceManager.getMobClickAgentService()?.onEvent(this, "home.enter")
        super.finish()
    }

    /**
     * Each of these three overrides returns the opposite of the base class's value.
     */
    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }

    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    override fun isRegisterEventBus(): Boolean {
        return !super.isRegisterEventBus()
    }


    /**
     * These fields back the second ad flow, driven by splashAdListener. isWaitingForAd decides
     * whether a load failure ends the splash.
     */
    private var adPositionId = ""
    private var isAdLoaded = false
    private var isAdFinished = false
    private var isWaitingForAd = false
    private var isPopupShowing = false
    private var splashActive: SplashAd? = null

    /**
     * Views used by splashAdListener: the first is hidden when an ad loads, and the second
     * receives the ad.
     */
    private var SplashViewGroup: ViewGroup? = null
    private var splashContainer: ViewGroup? = null

    fun getSplashViewGroup(): ViewGroup? {
        return SplashViewGroup
    }

    fun getSplashContainer(): ViewGroup? {
        return splashContainer
    }

    /** Reports the ecpm of each splash ad shown. */
    private val adTracker = object {
        fun reportEcpm(ecpm: String) {
            ServiceCenterHolder.getMobClickAgentService()?.onEventObject(
                this@BaseSplashBindingActivity, "splash_ad_ecpm", mapOf("ecpm" to ecpm)
            )
        }
    }

    private fun stopLoading() = dismissLoadingView()

    protected open fun onAgree() {}

    protected open fun onDisagree() {}

    protected open fun resultCode(code: Int) {}

    protected open fun onAdRequestFailed() {}

    protected open fun dismissSplash() {}

    protected open fun onPopupShow() {}

    protected open fun onApiSuccess() {}

    protected open fun onApiFailed() {}

    protected open fun onApiCancelled() {}

    protected open fun onApiCompleted() {}

    /**
     * Finishes this page unless it is already finishing. runCatching swallows any exception that
     * finish throws.
     */
    protected open fun jumpToMain() {
        runCatching {
            if (!isFinishing){finish()}
        }
    }

    /**
     * Single exit of the second ad flow, used by both timers and by the listener.
     */
    private fun startSplash() {
        jumpToMain()
    }

    // Declining finishes all activities and exits the app shortly after
    protected val agreeOrExitCallback: (Boolean) -> Unit = { agreed ->
        if (agreed) {
            onAgree()
        } else {
            ActivityUtils.finishAllActivities()
            Handler(Looper.getMainLooper()).postDelayed({ AppUtils.exitApp() }, 300L)
        }
    }

    /**
     * Unlike agreeOrExitCallback, a refusal here only calls the onDisagree hook.
     */
    protected val agreeOrDisagreeCallback: (Boolean) -> Unit = { agreed ->
        if (agreed) {
            onAgree()
        } else {
            onDisagree()
        }
    }

    protected val resultCodeCallback: (Int) -> Unit = { code ->
        resultCode(code)
    }

    /**
     * Records that a popup was shown before passing control to the hook.
     */
    protected val popupCallback = object : SimplePopupCallback() {
        override fun onShow(popupView: BasePopupView?) {
            isPopupShowing = true
            onPopupShow()
        }
    }

    /**
     * Forwards each API result to the matching overridable hook.
     */
    protected val apiCallback by lazy {
        object : CSBaseSplashApiManager.ApiCallback {
            override fun onApiCompleted() {
                this@BaseSplashBindingActivity.onApiCompleted()
            }

            override fun onApiSuccess() {
                this@BaseSplashBindingActivity.onApiSuccess()
            }

            override fun onApiCancelled() {
                this@BaseSplashBindingActivity.onApiCancelled()
            }

            override fun onApiFailed() {
                this@BaseSplashBindingActivity.onApiFailed()
            }
        }
    }

    /**
     * When it finishes, it ends the splash only if the page is in front, so a finish in the
     * background does nothing. It is cancelled when the ad loads, shows or closes.
     */
    private val adTimer by lazy {
        CountDownTimer.create(this)
            .listener(object : CountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millis: Long) {
                    LogUtils.d("baseSpalshMvponTick")
                }

                override fun onCancel(millis: Long) {
                    LogUtils.d("baseSpalshMvponCancel")
                }

                override fun onFinish() {
                    LogUtils.d("baseSpalshMvp", "onFinish", lifecycle.currentState)
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        startSplash()
                    }
                }
            })
    }

    /**
     * Follows the same finish rule as adTimer, but it is cancelled only when the ad shows or
     * closes, not when it loads.
     */
    private val splashTimer by lazy {
        CountDownTimer.create(this)
            .listener(object : CountDownListener {
                override fun onFinish() {
                    LogUtils.d("baseSpalshMvp", "onFinish", lifecycle.currentState)
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        startSplash()
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun onTick(millis: Long) {}
            })
    }

    protected val splashAdListener: SplashAdListener by lazy {
        object : SplashAdListener {
            /**
             * Runs in this order: subclass hook, analytics and custom event, then cancelling both
             * timers so that neither can end the splash while the ad is on screen, then the ecpm
             * report and dismissSplash.
             */
            override fun onAdShow(ecpm: String, networkType: String) {
                onSplashAdShow(ecpm, networkType)
                ServiceCenterHolder.getMobClickAgentService()?.onEvent(
                    this@BaseSplashBindingActivity,
                    "splash_ad_exposure",
                    LinkedHashMap<String, Any>().apply {
                        put("ad_position_id", adPositionId)
                        put("ad_channel", "1")
                        put("ad_from", networkType)
                    }
                )
                PurchaseManager.reportCustomEvent(this@BaseSplashBindingActivity, CSCustomEventBean().apply {
                    eventName = "show_splash_ad"
                    extendAttribute1 = adPositionId
                    extendAttribute2 = "1"
                })
                adTimer.cancel()
                splashTimer.cancel()
                isAdLoaded = false
                adTracker.reportEcpm(ecpm)
                dismissSplash()
            }

            /**
             * Only adTimer is cancelled on load; splashTimer keeps running until the ad shows or
             * closes.
             */
            override fun onAdLoaded(ad: SplashAd) {
                LogUtils.d("baseSpalshMvponSplashLoadSuccess")
                stopLoading()
                ServiceCenterHolder.getMobClickAgentService()?.onEvent(
                    this@BaseSplashBindingActivity,
                    "splash_ad_request_success",
                    LinkedHashMap<String, Any>().apply {
                        put("ad_position_id", adPositionId)
                        put("ad_channel", "1")
                    }
                )
                PurchaseManager.reportCustomEvent(this@BaseSplashBindingActivity, CSCustomEventBean().apply {
                    eventName = "splash_ad_request_success"
                    extendAttribute1 = adPositionId
                    extendAttribute2 = "1"
                })
                adTimer.cancel()
                isAdLoaded = true
                splashActive = ad
                // Show the ad only while the page is in front
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    getSplashViewGroup()?.let { group ->
                        ViewVisibilityUtils.setVisible(group, false)
                    }
                    // An ad that loads while the page is in the background is kept in
                    // splashActive, but this method does not show it.
                    splashActive?.show(getSplashContainer())
                }
            }

            /**
             * isAdFinished marks the ad as over. The splash ends here only when the page is
             * resumed.
             */
            override fun onAdClosed() {
                adTimer.cancel()
                splashTimer.cancel()
                isAdLoaded = false
                isAdFinished = true
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    startSplash()
                }
            }

            override fun onAdFailed(errorCode: Int, errorMsg: String) {
                LogUtils.d("baseSpalshMvponSplashLoadFail:code:$errorCode,msg:$errorMsg")
                onAdRequestFailed()
                ServiceCenterHolder.getMobClickAgentService()?.onEvent(
                    this@BaseSplashBindingActivity,
                    "splash_ad_request_fail",
                    LinkedHashMap<String, Any>().apply {
                        put("ad_position_id", adPositionId)
                        put("ad_channel", "1")
                    }
                )
                isAdFinished = true
                // A failure ends the splash only while the page is waiting for the ad. Otherwise
                // it is just recorded, and the timers run their own course.
                if (isWaitingForAd) {
                    adTimer.cancel()
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        startSplash()
                    }
                }
            }

            override fun onAdClicked() {

            }
        }
    }
}
