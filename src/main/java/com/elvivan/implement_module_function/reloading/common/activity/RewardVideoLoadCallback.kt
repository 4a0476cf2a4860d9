/*
 * Receives reward-video load results for the success activity. A failure logs the error, hides the
 * loading indicator and shows a "video failed to load, please retry" toast. The ad is shown only
 * once onRewardVideoCached fires; onRewardVideoAdLoad does nothing.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.blankj.utilcode.util.LogUtils
import toast.ToastUtils

class RewardVideoLoadCallback(private val activity: ReloadingVideoMakeSuccessActivity) :
    GMRewardedAdLoadCallback {
    override fun onRewardVideoLoadFail(adError: AdError) {
        LogUtils.d(adError.toString())
        activity.dismissLoading()
        ToastUtils.showToast("视频加载失败，请稍后重试！")
    }

    override fun onRewardVideoAdLoad() {}
    override fun onRewardVideoCached() {
        activity.dismissLoading()
        activity.showLoadedRewardAd()
    }
}
