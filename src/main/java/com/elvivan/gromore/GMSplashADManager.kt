/*
 * Wraps one GroMore splash ad whose life is tied to a FragmentActivity. The constructor registers
 * the manager as a lifecycle observer, and the activity's destruction releases the ad and the held
 * references. Callers set the listener and load callback, then call loadSplashAd, which builds a
 * new ad and slot and starts loading; getSplashAd returns that instance.
 */
package com.elvivan.gromore

import androidx.annotation.DimenRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import screen.ScreenSizes

/**
 * 开屏广告工具类
 */
class GMSplashADManager(activity: FragmentActivity) :
    DefaultLifecycleObserver {
    /**
     * Nullable so onDestroy can drop the activity reference.
     */
    var activity: FragmentActivity? = activity
    private var splashAd: GMSplashAd? = null
    private var splashAdListener: GMSplashAdListener? = null
    private var adLoadCallback: GMSplashAdLoadCallback? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    fun setSplashAdListener(splashAdListener: GMSplashAdListener) {
        this.splashAdListener = splashAdListener
    }

    fun getSplashAd(): GMSplashAd? {
        return splashAd
    }

    /**
     * Listener and callback are read when this runs, so set them first; each call replaces the
     * held ad. After onDestroy the activity is null and the !! below throws.
     */
    fun loadSplashAd(adUnitId: String, @DimenRes height: Int) {
        splashAd = GMSplashAd(activity, adUnitId)
        splashAd?.setAdSplashListener(splashAdListener)
        // Example: a 1080×2340 screen with a 200-pixel bottom dimension gives 1080×2140; toInt
        // truncates the float.
        val builder = GMAdSlotSplash.Builder()
        // 图片尺寸：屏幕宽度 × (屏幕高度 - 底部区域高度)
        builder.setImageAdSize(ScreenSizes.getScreenWidth(), (ScreenSizes.getScreenHeight() - activity?.resources!!.getDimension(height)).toInt())
        builder.setBidNotify(true)
        builder.setSplashPreLoad(true)
        builder.setMuted(true)
        builder.setTimeOut(3000)
        val adSlotSplash = builder.build()
        splashAd!!.loadAd(adSlotSplash, PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_AD_UNIT_ID"), adLoadCallback)
    }

    fun setSplashAdLoadCallback(splashAdLoadCallback: GMSplashAdLoadCallback) {
        this.adLoadCallback = splashAdLoadCallback
    }

    /**
     * Releases the ad, clears references and unregisters, so nothing here keeps the destroyed
     * activity alive.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.d("广告页面已销毁")
        splashAd?.destroy()
        activity = null
        adLoadCallback = null
        splashAdListener = null
        owner.lifecycle.removeObserver(this)
    }
}
