/*
 * Passes rewarded-video events to the detail activity. The ad loading, starting, failing to play
 * or failing to fetch all hide the loading view, and the reward callback stores its validity in
 * isSavingFlag. Closing the ad reads that flag to choose one of two toasts.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import ad.AdRewardListener
import toast.ToastUtil
import com.blankj.utilcode.util.LogUtils

class RewardAdCallback(private val activity: DocumentSingleDetailActivity) : AdRewardListener {
    override fun onVideoAdLoadSuccess() {
        activity.hideLoadingView()
    }

    override fun onVideoAdPlayStart() {
        LogUtils.d("test Reward", "onAdShow")
        activity.hideLoadingView()
    }

    override fun onVideoAdPlayEnd() {
    }

    override fun onVideoRewarded(isRewardValid: Boolean) {
        LogUtils.d("test Reward", "onRewardArrived")
        // This is written before onAdClosed reads it, so a reward marked invalid leads to the
        // second toast.
        activity.isSavingFlag = isRewardValid
    }

    override fun onAdClicked() {
    }

    override fun onVideoAdPlayError(error: String) {
        LogUtils.d("test Reward", "onVideoError")
        activity.hideLoadingView()
    }

    override fun onAdClosed() {
        LogUtils.d("test Reward", "onAdClose")
        if (activity.isSavingFlag) {
            ToastUtil.show("本次水印已去除")
        } else {
            ToastUtil.show("完整视频看完才能解锁哦~")
        }
    }

    override fun onAdFailed(i: Int, errorMsg: String) {
        activity.hideLoadingView()
        ToastUtil.show("广告拉取失败，请稍后再试~")
    }
}
