/*
 * Reacts to GroMore interstitial loading: the activity is told to show the ad only after the ad is
 * cached.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback

class InterstitialLoadCallback(private val activity: ReloadingVideoSaveSuccessActivity) :
    GMInterstitialFullAdLoadCallback {
    /**
     * Loading alone is not enough to show the ad.
     */
    override fun onInterstitialFullAdLoad() {}
    override fun onInterstitialFullCached() {
        activity.showInterstitialAd()
    }

    /**
     * A failed load is only logged at debug level; no ad is shown and nothing retries.
     */
    override fun onInterstitialFullLoadFail(adError: AdError) {
        LogUtils.d(adError.toString())
    }
}
