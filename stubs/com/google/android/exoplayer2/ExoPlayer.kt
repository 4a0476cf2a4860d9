// Stands in for ExoPlayer 2's player (com.google.android.exoplayer2.ExoPlayer), which no registry
// here serves: the members the live wallpaper calls, playing the item with Android's MediaPlayer
// onto the surface holder's surface.
package com.google.android.exoplayer2

import android.content.Context
import android.media.MediaPlayer
import android.view.SurfaceHolder

class ExoPlayer private constructor(private val context: Context) : Player {
    private var media: MediaPlayer? = null
    private var holder: SurfaceHolder? = null

    var repeatMode = 0
    var volume = 1f
    var videoScalingMode = 0
    var currentMediaItem: MediaItem? = null
        private set
    val isPlaying: Boolean
        get() = media?.isPlaying == true

    class Builder(private val context: Context) {
        fun build() = ExoPlayer(context)
    }

    fun setVideoSurfaceHolder(holder: SurfaceHolder?) {
        this.holder = holder
    }

    fun setMediaItem(item: MediaItem) {
        currentMediaItem = item
    }

    fun prepare() {
        media?.release()
        val uri = currentMediaItem?.localConfiguration?.uri ?: return
        media = MediaPlayer().apply {
            setDataSource(context, uri)
            holder?.let { setDisplay(it) }
            isLooping = repeatMode == Player.REPEAT_MODE_ONE
            setVolume(volume, volume)
            setVideoScalingMode(if (videoScalingMode == C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING else MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            prepare()
        }
    }

    fun play() {
        media?.start()
    }

    fun pause() {
        media?.pause()
    }

    fun stop() {
        media?.stop()
    }

    fun release() {
        media?.release()
        media = null
    }
}
