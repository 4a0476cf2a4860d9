/*
 * Gives each GroMore interstitial full-screen ad listener callback overridden here an empty body,
 * so the listener can be attached to an ad while open, show, click, close, reward and video events
 * are ignored.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener

/**
 * GroMore 插屏广告监听（空实现，方法体为空）
 */
class AdListenerStub : GMInterstitialFullAdListener {
    override fun onAdOpened() {}
    override fun onAdLeftApplication() {}
    override fun onInterstitialFullClosed() {}
    override fun onInterstitialFullShow() {}
    /**
     * A failed show, with its AdError, is dropped without logging or retrying.
     */
    override fun onInterstitialFullShowFail(adError: AdError) {}
    override fun onInterstitialFullClick() {}
    override fun onRewardVerify(rewardItem: RewardItem) {}
    override fun onVideoComplete() {}
    override fun onVideoError() {}
    override fun onSkippedVideo() {}
}
