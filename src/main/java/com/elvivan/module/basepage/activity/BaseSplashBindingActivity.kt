package com.elvivan.module.basepage.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.HklIiuMM3MQQiuv3cge3_2
import com.blankj.utilcode.util.ca0nIJB3HgPIXvkPqk3u_2
import com.blankj.utilcode.util.yiekEMngjaHLFBLMQqC9
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import com.elvivan.lib_common_new.util.timer.CountDownTimer
import com.elvivan.module.basepage.util.CSBaseSplashApiManager
import com.lxj.xpopup.core.BasePopupView
import popup.PopupCallback
import com.elvivan.module.basepage.activity.SplashAdListener
import splashad.SplashAd
import purchase.PurchaseManager
import servicecenter.ServiceCenterHolder
import viewext.ViewVisibilityUtils

@SuppressLint("CustomSplashScreen")
open class BaseSplashBindingActivity : BaseActivity<ActivitySplashBaseBinding, BaseSplashViewModel>() {

    private var adPositionId = ""
    private var isAdLoaded = false
    private var isAdFinished = false
    private var isWaitingForAd = false
    private var isPopupShowing = false
    private var splashActive: SplashAd? = null

    private var SplashViewGroup: ViewGroup? = null
    private var splashContainer: ViewGroup? = null

    fun getSplashViewGroup(): ViewGroup? {
        return SplashViewGroup
    }

    fun getSplashContainer(): ViewGroup? {
        return splashContainer
    }

    protected open fun onAgree() {}

    protected open fun onDisagree() {}

    protected open fun resultCode(code: Int) {}

    protected open fun onSplashAdShow(ecpm: String, networkType: String) {}

    protected open fun onAdRequestFailed() {}

    protected open fun dismissSplash() {}

    protected open fun onPopupShow() {}

    protected open fun onApiSuccess() {}

    protected open fun onApiFailed() {}

    protected open fun onApiCancelled() {}

    protected open fun onApiCompleted() {}

    /**
     * By default this only closes this page. The isFinishing check keeps several exit paths from
     * finishing twice, and runCatching swallows anything finish throws.
     */
    protected open fun jumpToMain() {
        runCatching {
            if (!isFinishing){finish()}
        }
    }

    /**
     * Every exit path funnels through here: both timers ending, the ad closing, and the ad
     * failing. Subclasses override jumpToMain to change where the page goes.
     */
    private fun startSplash() {
        jumpToMain()
    }

    // Declining finishes all activities and exits the app shortly after
    protected val agreeOrExitCallback: (Boolean) -> Unit = { agreed ->
        if (agreed) {
            onAgree()
        } else {
            HklIiuMM3MQQiuv3cge3_2.EMYigPIVBXYvnHVBLEgH()
            Handler(Looper.getMainLooper()).postDelayed({ ca0nIJB3HgPIXvkPqk3u_2.HklIiuMM3MQQiuv3cge3() }, 300L)
        }
    }

    /**
     * Unlike agreeOrExitCallback, declining here does not exit; it only calls onDisagree.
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

    protected val popupCallback = object : PopupCallback() {
        override fun onShow(popupView: BasePopupView?) {
            // The flag is set before onPopupShow, so overrides already see it as true.
            isPopupShowing = true
            onPopupShow()
        }
    }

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

    private val adTimer by lazy {
        CountDownTimer.create(this)
            .listener(object : CountDownTimer.OnCountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(millis: Long) {
                    yiekEMngjaHLFBLMQqC9.VH3FQnaCQQPVyieciJjL("baseSpalshMvponTick")
                }

                override fun onCancel(millis: Long) {
                    yiekEMngjaHLFBLMQqC9.VH3FQnaCQQPVyieciJjL("baseSpalshMvponCancel")
                }

                override fun onFinish() {
                    yiekEMngjaHLFBLMQqC9.VH3FQnaCQQPVyieciJjL("baseSpalshMvp", "onFinish", lifecycle.currentState)
                    // If the page is not resumed when the timer ends, this timer does not
                    // navigate, and it will not fire again.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        startSplash()
                    }
                }
            })
    }

    /**
     * This timer has the same finish behaviour as adTimer, but its ticks are ignored.
     */
    private val splashTimer by lazy {
        CountDownTimer.create(this)
            .listener(object : CountDownTimer.OnCountDownListener {
                override fun onFinish() {
                    yiekEMngjaHLFBLMQqC9.VH3FQnaCQQPVyieciJjL("baseSpalshMvp", "onFinish", lifecycle.currentState)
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
             * Cancelling both timers stops either one from leaving the page while the ad is on
             * screen. Clearing isAdLoaded marks the loaded ad as used.
             */
            override fun onAdShow(ecpm: String, networkType: String) {
                onSplashAdShow(ecpm, networkType)
                ServiceCenterHolder.getMobClickAgentService()?.onEvent(
                    this@BaseSplashBindingActivity,
                    "splash_ad_exposure",
                    LinkedHashMap<String, Any>().apply {
                        put("ad_position_id", adPositionId)
                        // The channel is the fixed value "1" in every event, matching
                        // extendAttribute2.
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
             * Only adTimer is cancelled here. splashTimer keeps running as the overall cap, so a
             * loaded ad that never shows still ends in startSplash.
             */
            override fun onAdLoaded(ad: SplashAd) {
                yiekEMngjaHLFBLMQqC9.VH3FQnaCQQPVyieciJjL("baseSpalshMvponSplashLoadSuccess")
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
                // Show the ad only while the page is in front
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // The splash view group is hidden before the ad is shown in the container, so
                    // both are not visible at once. If the page is not in front, the ad stays
                    // loaded but unshown.
                    getSplashViewGroup()?.let { group ->
                        ViewVisibilityUtils.setVisible(group, false)
                    }
                    splashActive?.show(getSplashContainer())
                }
            }

            /**
             * isAdFinished is set even when the page is not resumed, but only a resumed page moves
             * on.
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

            /**
             * Failures are reported only to the MobClickAgent service, not through
             * PurchaseManager. The page leaves early only while isWaitingForAd is set; otherwise
             * the running timers still decide.
             */
            override fun onAdFailed(errorCode: Int, errorMsg: String) {
                yiekEMngjaHLFBLMQqC9.VH3FQnaCQQPVyieciJjL("baseSpalshMvponSplashLoadFail:code:$errorCode,msg:$errorMsg")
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
                if (isWaitingForAd) {
                    adTimer.cancel()
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        startSplash()
                    }
                }
            }

            /**
             * A click takes no action here; leaving the page follows onAdClosed.
             */
            override fun onAdClicked() {

            }
        }
    }
}
