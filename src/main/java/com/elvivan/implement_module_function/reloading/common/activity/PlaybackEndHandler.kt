/*
 * Watches player state codes and, on one code, moves from this player to the wallpaper video.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import com.elvivan.module.common.widget.video.VideoView

/**
 * 播放状态回调：状态为 2006 时停止播放并切换到壁纸秀视频。
 */
class PlaybackEndHandler(
    private val videoView: VideoView,
    private val activity: ReloadingVideoSaveSuccessActivity
) : (Int) -> Unit {
    override fun invoke(state: Int) {
        if (state == 2006) {
            // Playback stops before initWallpaperVideo runs; other codes are ignored.
            videoView.stopPlayback()
            activity.initWallpaperVideo()
        }
    }
}
