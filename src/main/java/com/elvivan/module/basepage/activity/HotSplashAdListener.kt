/*
 * Handles callbacks from the second splash ad shown on a hot start and drives the owning
 * activity's state from them. Load, exposure and failure are each reported to the analytics
 * service, and load and exposure are also reported as a custom event through PurchaseManager. Load
 * and failure act at once only when the first ad has finished and the activity is in the
 * foreground; otherwise they just record state on the activity. Close always destroys the ad and
 * calls jumpToNext unless the activity is leaving.
 */
package com.elvivan.module.basepage.activity

import adlistener.SplashAdListener
import splashad.SplashAd
import viewext.ViewVisibilityUtils
import purchase.PurchaseManager
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean
import servicecenter.ServiceCenterHolder

// 热启动开屏广告监听器
class HotSplashAdListener(
    private val activity: BaseHotSplashDoubleBindingActivity<*>
) : SplashAdListener {

    override fun onAdLoaded(ad: SplashAd) {
        val iMobClickAgentService = ServiceCenterHolder.getMobClickAgentService()
        iMobClickAgentService?.run {
            val hashMap: HashMap<String, String> = linkedMapOf()
            hashMap["ad_position_id"] = activity.getAdPositionId()
            hashMap["ad_channel"] = "2"
            onEventObject(activity, "splash_ad_request_success", hashMap)
        }
        CSCustomEventBean().apply {
            this.eventName = "splash_ad_request_success"
            this.extendAttribute1 = activity.getAdPositionId()
            this.extendAttribute2 = "2"
            PurchaseManager.reportCustomEvent(activity, this)
        }

        // adShown() is cancelled on load, failure and close alike, before the ad state is updated.
        activity.adShown().cancel()
        activity.setAdLoaded(true)
        // Example: while the first ad is still running, only adLoaded = true is recorded here and
        // nothing is shown.
        if (activity.isFirstAdFinished() && activity.isForeground()) {
            // Clears the container before show() so the splash ad is its only content, and makes
            // the content layout visible.
            activity.getAdContainer()?.removeAllViews()
            activity.getAdContentLayout()?.run {
                ViewVisibilityUtils.setGone(
                    this,
                    false
                )
            }

            activity.getSplashAd()?.run {
                show(activity.getAdContainer())
            }
        }
    }

    override fun onAdExposed(ecpm: String, networkType: String) {
        val iMobClickAgentService = ServiceCenterHolder.getMobClickAgentService()
        iMobClickAgentService?.run {
            val hashMap: HashMap<String, String> = linkedMapOf()
            hashMap["ad_position_id"] = activity.getAdPositionId()
            hashMap["ad_channel"] = "2"
            hashMap["ad_from"] = networkType.toString()
            onEventObject(activity, "splash_ad_exposure", hashMap)
        }
        CSCustomEventBean().apply {
            this.eventName = "splash_ad_exposure"
            this.extendAttribute1 = activity.getAdPositionId()
            this.extendAttribute2 = "2"
            PurchaseManager.reportCustomEvent(activity, this)
        }
        LogUtils.d("baseHotSpalsh2  第二个广告展示成功 ")
    }

    override fun onAdClicked() {
    }

    override fun onAdFailed(errCode: Int, errorMsg: String) {
        val iMobClickAgentService = ServiceCenterHolder.getMobClickAgentService()
        iMobClickAgentService?.run {
            val hashMap: HashMap<String, String> = linkedMapOf()
            hashMap["ad_position_id"] = activity.getAdPositionId()
            hashMap["ad_channel"] = "2"
            onEventObject(activity, "splash_ad_request_fail", hashMap)
        }

        // Failure counts as the second ad finishing, with adLoaded reset; the ad is destroyed and
        // navigation happens here only when the first ad is done and the activity is in the
        // foreground.
        activity.setSecondAdFinished(true)
        activity.setAdLoaded(false)
        activity.adShown().cancel()
        if (activity.isFirstAdFinished() && activity.isForeground()) {
            activity.getSplashAd()?.destroy()
            activity.jumpToNext()
        }
    }

    override fun onAdClosed() {
        // Returns before any state change when the activity is already leaving, so jumpToNext is
        // not called from here in that case.
        if (activity.isLeaving()) {
            return
        }
        activity.setSecondAdFinished(true)
        activity.setAdLoaded(false)
        activity.adShown().cancel()
        // Unlike onAdFailed, this destroys the ad and navigates without checking the first ad or
        // the foreground state.
        activity.getSplashAd()?.destroy()
        activity.jumpToNext()
    }
}
