/*
 * Loads one muted native feed ad through the GroMore mediation SDK and ties its cleanup to the
 * given activity's lifecycle. requestAd stores the unit id and image width, then loads at once if
 * the mediation config is ready, or registers a config callback that loads later. loadNativeAd
 * reads both stored fields and the load callback, so they must be set first; calling it directly
 * before requestAd uses a null unit id and a width of 0. onDestroy destroys the ad and drops the
 * activity, the callback and the config registration.
 */
package com.elvivan.gromore

import androidx.annotation.DimenRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import dimens.DensityUtils
import screen.ScreenSizes

class GMFeedADManager(activity: FragmentActivity) : DefaultLifecycleObserver {

    private var nativeAdLoadCallback: GMNativeAdLoadCallback? = null
    private var nativeAd: GMUnifiedNativeAd? = null

    private var adUnitId: String? = null

    /**
     * Width passed to the ad slot; only requestAd sets it.
     */
    private var imageWidth = 0

    private var activity: FragmentActivity? = activity

    // Loads the ad once the mediation config has arrived
    private val configCallback = GMSettingConfigCallback {
        loadNativeAd()
    }

    init {
        activity!!.lifecycle.addObserver(this)
    }

    fun loadNativeAd() {
        nativeAd = GMUnifiedNativeAd(activity, adUnitId)
        val adSlot = GMAdSlotNative.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(imageWidth, 0)
                .setMuted(true)
                .setVolume(0f)
                .setAdCount(1)
                .setBidNotify(true)
                .build()
        // The callback is passed as it is held now, so a later setNativeAdLoadCallback does not
        // reach this load.
        nativeAd!!.loadAd(adSlot, nativeAdLoadCallback)
    }

    fun setNativeAdLoadCallback(nativeAdLoadCallback: GMNativeAdLoadCallback) {
        this.nativeAdLoadCallback = nativeAdLoadCallback
    }

    fun getNativeAd(): GMUnifiedNativeAd? {
        return nativeAd
    }

    fun requestAd(adUnitId: String, @DimenRes imageWidthRes: Int) {
        this.adUnitId = adUnitId
        // A resource id of 0 selects the screen width; otherwise the dimension is read from the
        // activity's resources, and either value is passed through DensityUtils.toIntPx.
        imageWidth = DensityUtils.toIntPx(if (imageWidthRes == 0) {
            ScreenSizes.screenWidth().toFloat()
        } else {
            val imageWidth = activity!!.resources.getDimension(imageWidthRes)
            imageWidth
        })
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadNativeAd()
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
        if (nativeAd != null) {
            nativeAd?.destroy()
        }
        activity = null
        nativeAdLoadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        // Removing the observer stops further lifecycle calls for this owner.
        owner.lifecycle.removeObserver(this)
    }

}
