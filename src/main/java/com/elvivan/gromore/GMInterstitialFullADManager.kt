/*
 * Loads one muted full-screen interstitial ad through the GroMore mediation SDK and ties its
 * cleanup to the given activity's lifecycle. requestAd stores the unit id, then loads immediately
 * if the mediation config is loaded, or registers a config callback that performs the same load
 * later. The unit id and the load callback are read when loading starts, so both must be set
 * beforehand. onDestroy destroys the current ad, releases the activity and the callback, and
 * unregisters the config callback.
 */
package com.elvivan.gromore

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull

class GMInterstitialFullADManager(activity: FragmentActivity) : DefaultLifecycleObserver {

    private var interstitialFullAdLoadCallback: GMInterstitialFullAdLoadCallback? = null
    private var interstitialAd: GMInterstitialFullAd? = null

    private var adUnitId: String? = null

    /**
     * Nullable so that onDestroy can drop the reference; a load after that passes null as the
     * activity.
     */
    private var activity: FragmentActivity? = activity

    // Loads the ad once the mediation config has arrived
    private val configCallback = GMSettingConfigCallback {
        loadInterstitialAd()
    }

    init {
        activity!!.lifecycle.addObserver(this)
    }

    fun loadInterstitialAd() {
        // Every load creates a fresh ad object, which getInterstitialAd then returns.
        interstitialAd = GMInterstitialFullAd(activity, adUnitId)
        val adSlot = GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setMuted(true)
                .setVolume(0f)
                .setOrientation(1) // 期望视频的播放方向
                .setBidNotify(true)
                .build()
        interstitialAd!!.loadAd(adSlot, interstitialFullAdLoadCallback)
    }

    fun setInterstitialAdLoadCallback(interstitialFullAdLoadCallback: GMInterstitialFullAdLoadCallback) {
        this.interstitialFullAdLoadCallback = interstitialFullAdLoadCallback
    }

    fun getInterstitialAd(): GMInterstitialFullAd? {
        return interstitialAd
    }

    fun requestAd(adUnitId: String) {
        this.adUnitId = adUnitId
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadInterstitialAd()
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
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
        if (interstitialAd != null) {
            interstitialAd?.destroy()
        }
        activity = null
        interstitialFullAdLoadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        owner.lifecycle.removeObserver(this)
    }

}
