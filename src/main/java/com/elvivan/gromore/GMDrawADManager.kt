/*
 * Loads one full-screen draw ad through the GroMore mediation SDK and ties its cleanup to the
 * given activity's lifecycle. requestAd records the unit id, then loads at once if the mediation
 * config is already loaded, or registers a config callback that runs the same load later. The load
 * callback is read when loading starts, so setDrawAdLoadCallback must come first. onDestroy
 * destroys the ad and releases the activity, the callback and the config registration.
 */
package com.elvivan.gromore

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.bytedance.msdk.api.v2.ad.draw.GMUnifiedDrawAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw
import screen.ScreenSizes

class GMDrawADManager(activity: FragmentActivity) : DefaultLifecycleObserver {

    private var drawAdLoadCallback: GMDrawAdLoadCallback? = null
    private var drawAd: GMUnifiedDrawAd? = null

    private var adUnitId: String? = null

    private var activity: FragmentActivity? = activity

    // Loads the ad once the mediation config has arrived
    private val configCallback = GMSettingConfigCallback {
        loadDrawAd()
    }

    init {
        // Observing the activity's lifecycle lets onDestroy run its cleanup without callers having
        // to do it.
        activity!!.lifecycle.addObserver(this)
    }

    fun requestAd(adUnitId: String?) {
        this.adUnitId = adUnitId
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadDrawAd()
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    fun setDrawAdLoadCallback(drawAdLoadCallback: GMDrawAdLoadCallback) {
        this.drawAdLoadCallback = drawAdLoadCallback
    }

    fun getDrawAd(): GMUnifiedDrawAd? {
        return drawAd
    }

    fun loadDrawAd() {
        // Each call builds a new ad object, which replaces the one getDrawAd returns.
        drawAd = GMUnifiedDrawAd(activity, adUnitId)
        val builder = GMAdSlotDraw.Builder()
        // The requested image size is the full screen size reported by ScreenSizes.
        builder.setImageAdSize(ScreenSizes.screenWidth(), ScreenSizes.screenHeight())
        builder.setAdCount(1)
        builder.setBidNotify(true)
        val adSlotDraw: GMAdSlotDraw = builder.build()
        drawAd!!.loadAd(adSlotDraw, drawAdLoadCallback)
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (drawAd != null) {
            drawAd?.destroy()
        }
        activity = null
        drawAdLoadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        owner.lifecycle.removeObserver(this)
    }

}
