package com.elvivan.implement_module_function.reloading.common.activity

import com.elvivan.module.common.widget.video.VideoView

/**
 * 播放状态回调：状态为 2006 时停止播放并切换到来电秀视频
 */
class PlaybackEndHandlerAlt(
    private val videoView: VideoView,
    private val activity: ReloadingVideoSaveSuccessActivity
) : (Int) -> Unit {
    override fun invoke(state: Int) {
        // Like PlaybackEndHandler, but on state 2006 it goes back to the call-show video.
        if (state == 2006) {
            videoView.stopPlayback()
            activity.initCallShowVideo()
        }
    }
}
