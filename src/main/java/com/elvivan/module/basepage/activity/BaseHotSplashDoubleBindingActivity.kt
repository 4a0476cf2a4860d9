/*
 * Runs a warm-start splash screen that requests several splash ads one after another and then
 * closes, leaving the page underneath. onCreate reads the splash ad config, loads the first ad and
 * starts a countdown. The public getters, setters and onFirstAdFinished expose the flags and
 * containers to the listener objects, each of which receives this activity. onFirstAdFinished
 * either closes the page or requests the warm-start ad under the same position id, while
 * startHotLaunch and requestBackupSplashAd load ads under a second space id read from another
 * config. Each request has its own CountDownTimer; onPause and onResume pause and resume whichever
 * timers are running, and onDestroy cancels them along with any pending delayed request.
 */
package com.elvivan.module.basepage.activity

import adconfig.AdConfigManager as AdSpaceHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.module.common.util.timer.CountDownTimer
import event.reportCustomEvent as uploadCustomEvent
import json.JsonUtils
import me.charity.core.base.activity.BaseBindingActivity
import servicecenter.iMobClickAgentService
import splashad.ParamMarker
import splashad.SplashAd
import androidx.lifecycle.Lifecycle
import ext.setVisible

abstract class BaseHotSplashDoubleBindingActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    private var adShown = false
    private var goodsBeanList = false
    var adTimeoutFlag = false
    var canSkipSplash = false
    var splashClosed = false
    private var hasSplashDisplay = false
    var ecpm = 0
    private var backupEcpm = 0

    var finishOnResume = false
    private var launchComplete = false
    var resumeFlag = false
    var finishOnBack = false
    var adRequestStarted = false
    @JvmField
    var adPositionId: String = ""
    private var spaceId: String = ""
    private val launchHandler = Handler(Looper.getMainLooper())

    /**
     * Returns the opposite of the base class answer for this page.
     */
    override fun isCanShowHotSplash(): Boolean {
        return !super.isCanShowHotSplash()
    }

    override fun isCreateBaseTitleBar(): Boolean {
        return !super.isCreateBaseTitleBar()
    }


    /**
     * Times the first ad request made in initSplashConfig, and onFirstAdFinished cancels it. All
     * four timers take the same arguments, are bound to this lifecycle and are built lazily on
     * first access, and the pause, resume and destroy handlers below count as an access.
     */
    private val hotTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 10000, 1000).apply {
            setListener(TimerAdListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }

    /**
     * Times the warm-start ad request: requestHotSplashAd starts it, and adShown() returns it.
     */
    val renewPop: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 10000, 1000).apply {
            setListener(HotTimerListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }

    /**
     * Times the ad that startHotLaunch requests after its delay; startHotLaunch cancels it when
     * the switch is closed.
     */
    private val backgroundTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 10000, 1000).apply {
            setListener(BackgroundTimerListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }
    /**
     * Times the backup ad request that requestBackupSplashAd starts.
     */
    val fallbackTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 10000, 1000).apply {
            setListener(FallbackTimerListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }

    // The state of the two ads, as their listeners report it.
    private var adLoaded = false
    /**
     * Once this is true, any later call to onFirstAdFinished returns at once, so that path
     * requests the warm-start ad at most once.
     */
    private var firstAdFinished = false
    private var secondAdFinished = false

    fun getAdPositionId(): String = adPositionId

    /** The wait for the warm-start ad (renewPop), which a loaded or failed ad ends. */
    fun adShown(): CountDownTimer = renewPop

    fun setAdLoaded(loaded: Boolean) {
        adLoaded = loaded
    }

    fun isFirstAdFinished(): Boolean = firstAdFinished

    fun setFirstAdFinished(finished: Boolean) {
        firstAdFinished = finished
    }

    fun setSecondAdFinished(finished: Boolean) {
        secondAdFinished = finished
    }

    fun isSecondAdFinished(): Boolean = secondAdFinished

    /**
     * True only while the lifecycle is at least RESUMED, so a paused activity counts as not in the
     * foreground.
     */
    fun isForeground(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    fun getAdContainer(): ViewGroup? = splashContainer()

    fun getAdContentLayout(): ViewGroup? = bottomContainer()

    fun getSplashAd(): SplashAd? = hotAdHolder

    fun isLeaving(): Boolean = isFinishing

    /** Leaves the warm-start splash for the page it covers. */
    fun jumpToNext() {
        // The isFinishing check keeps repeated calls from calling finish a second time.
        if (!isFinishing) finish()
    }

    /** The first ad is done (shown, closed, failed or timed out): the warm-start ad follows. */
    fun onFirstAdFinished() {
        if (firstAdFinished) return
        firstAdFinished = true
        // Cancelling hotTimer stops it from running out after the first ad has already been
        // handled.
        hotTimer.cancel()
        // If the second ad is already done, there is nothing left to show and the page closes;
        // otherwise the warm-start ad is requested under the same adPositionId.
        if (secondAdFinished) jumpToNext() else requestHotSplashAd()
    }

    abstract fun splashContainer(): ViewGroup?

    abstract fun bottomContainer(): ViewGroup?
    private val hotAdHolder by lazy {
        // Each of the four holders gets its own SplashAd from ParamMarker with a different
        // listener, created on first use. A null result turns every ?.load on that holder into a
        // no-op, but its timer still starts.
        ParamMarker.loadSplashAd(this)?.apply {
            setAdListener(HotSplashAdListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }

    private val agreementChecked by lazy {
        ParamMarker.loadSplashAd(this)?.apply {
            setAdListener(SplashAdListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }
    private val backupAdHolder by lazy {
        ParamMarker.loadSplashAd(this)?.apply {
            setAdListener(BackupAdListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }
    /**
     * loader serves the first ad. initSplashConfig reads it first and finishes the activity when
     * it is null.
     */
    private val loader by lazy {
        ParamMarker.loadSplashAd(this@BaseHotSplashDoubleBindingActivity)?.apply {
            setAdListener(LaunchAdListener(this@BaseHotSplashDoubleBindingActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false to statusBarDarkFont keeps the status bar icons light over the splash.
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        initSplashConfig()
        val bean = CSCustomEventBean()
        bean.eventName = "app_launch"
        // Marks this launch event as a warm start.
        bean.extendAttribute1 = "hot"
        uploadCustomEvent(this, bean)
    }

    private fun initSplashConfig() {
        if (loader == null) {
            finish()
            return
        }
        // A missing config or a missing spaceId leaves adPositionId empty, yet the load below
        // still runs with it; without a config, backupEcpm stays 0.
        val config = AdSpaceHelper.getSplashConfig(
            "gromoreSplash2",
            "splashHotLaunch"
        )
        adPositionId = if (config == null) {
            ""
        } else {
            config.spaceId ?: ""
        }

        if (config != null) {
            backupEcpm = config.value.ecpm
        }
        // Each request is reported twice, with channel "2": once to the click agent service, which
        // is skipped when that service is null, and once as a custom event.
        iMobClickAgentService?.onEventObject(
            this, "splash_ad_request", mapOf(
                "ad_position_id" to adPositionId,
                "ad_channel" to "2"
            )
        )
        val bean = CSCustomEventBean()
        bean.eventName = "request_splash_ad"
        bean.extendAttribute1 = adPositionId
        bean.extendAttribute2 = "2"
        uploadCustomEvent(this, bean)
        loader?.load(adPositionId)

        // The timer starts after the load call, so its wait covers the first ad's request.
        hotTimer.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        renewPop.cancel()
        hotTimer.cancel()
        backgroundTimer.cancel()
        fallbackTimer.cancel()
        // Drops the delayed request posted by startHotLaunch, so it cannot load an ad after the
        // activity is destroyed.
        launchHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // 1：计时中
        if (hotTimer.state == 1) {
            hotTimer.pause()
        }
        if (renewPop.state == 1) {
            renewPop.pause()
        }
        if (backgroundTimer.state == 1) {
            backgroundTimer.pause()
        }
        if (fallbackTimer.state == 1) {
            fallbackTimer.pause()
        }
    }


    override fun onResume() {
        super.onResume()
        // startHotLaunch sets finishOnResume when the switch is closed, so returning to the page
        // closes it. The timer checks below still run in the same call.
        if (finishOnResume) {
            finish()
        }

        // 2：已暂停
        if (hotTimer.state == 2) {
            hotTimer.resume()
        }
        if (renewPop.state == 2) {
            renewPop.resume()
        }
        if (backgroundTimer.state == 2) {
            backgroundTimer.resume()
        }
        if (fallbackTimer.state == 2) {
            fallbackTimer.resume()
        }
    }

    //热启广告不支持返回键
    override fun onBackPressed() {
    }


    /**
     * 热启开屏
     */
    fun requestHotSplashAd() {
        //热启动广告
        iMobClickAgentService?.onEventObject(
            this, "splash_ad_request", mapOf(
                "ad_position_id" to adPositionId,
                "ad_channel" to "2"
            )
        )
        // If hotAdHolder is null, no load happens, but renewPop still starts, so the timer limits
        // the wait either way.
        hotAdHolder?.load(adPositionId)
        val bean = CSCustomEventBean()
        bean.eventName = "request_splash_ad"
        bean.extendAttribute1 = adPositionId
        bean.extendAttribute2 = "2"
        uploadCustomEvent(this, bean)
        renewPop.start()

    }

    /**
     * 请求备用开屏广告
     */
    fun requestBackupSplashAd() {
        //热启动广告
        iMobClickAgentService?.onEventObject(
            this, "splash_ad_request", mapOf(
                "ad_position_id" to spaceId,
                "ad_channel" to "2"
            )
        )
        // Only startHotLaunch fills spaceId, so calling this first sends the request with an empty
        // id.
        backupAdHolder?.load(spaceId)
        val bean = CSCustomEventBean()
        bean.eventName = "request_splash_ad"
        bean.extendAttribute1 = spaceId
        bean.extendAttribute2 = "2"
        uploadCustomEvent(this, bean)
        fallbackTimer.start()

    }

    fun startHotLaunch() {
        val config = AdSpaceHelper.getAdSpace(
            "gromoreSplash4",
            "splashHotLaunch"
        )
        val bean = if (config != null) {
            JsonUtils.fromJson(
                config.toString(), ADSenceConfigBean::class.java
            )
        } else {
            null
        }
        // The switch counts as open only when the parsed status equals 1; a missing config, a null
        // parse result or any other status takes the closed branch.
        val open = bean?.status == 1
        if (bean != null) {
            // spaceId and ecpm are stored even when the switch is closed, so a later
            // requestBackupSplashAd uses them.
            spaceId = if (bean.spaceId == null) {
                ""
            } else {
                bean.spaceId!!
            }
            ecpm = bean.value.ecpm
        }
        if (!open) {
            //开关没打开
            finishOnResume = true
            adTimeoutFlag = false
            launchComplete = true
            backgroundTimer.cancel()

            // With the switch closed, the page finishes at once only when finishOnBack is set and
            // either no splash has been displayed or it can be skipped; otherwise finishOnResume
            // closes it on the next onResume.
            if (finishOnBack && (!hasSplashDisplay || canSkipSplash)) {
                finish()
            }
            return
        }

        // 以避免多次触发广告请求
        if (adRequestStarted) {
            return
        }
        // The flag is set before the delayed post, so a second call during the delay also returns
        // above.
        adRequestStarted = true

        //开关打开，请求广告
        splashContainer()?.setVisible(true)

        // 延迟2秒后请求广告
        launchHandler.postDelayed({
            iMobClickAgentService?.onEventObject(
                this@BaseHotSplashDoubleBindingActivity, "splash_ad_request", mapOf(
                    "ad_position_id" to spaceId,
                    "ad_channel" to "2"
                )
            )
            agreementChecked?.load(spaceId)
            val eventBean = CSCustomEventBean()
            eventBean.eventName = "request_splash_ad"
            eventBean.extendAttribute1 = spaceId
            eventBean.extendAttribute2 = "2"
            uploadCustomEvent(this@BaseHotSplashDoubleBindingActivity, eventBean)
            // backgroundTimer starts only when this delayed block runs, so its countdown does not
            // include the delay.
            backgroundTimer.start()
        }, 2000)
    }

}
