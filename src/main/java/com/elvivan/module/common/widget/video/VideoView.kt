package com.elvivan.module.common.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import ext.load
import player.VodPlayer

/**
 * The app's video player view: plays a local file or URL (setVideoPath) through the platform's
 * video view, looping when asked, on the background colour given. The VodPlayer handed in keeps
 * the playing state; the render mode is taken and not used (the picture is fitted).
 */
open class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val surface = android.widget.VideoView(context)
    private var vodPlayer: VodPlayer? = null
    private var loop = false
    private var renderMode = 0

    // The cover shown over the picture until playback starts.
    private val thumb = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var lastPath: String? = null
    private var stopped = true

    init {
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(thumb, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        surface.setOnPreparedListener { mp ->
            mp.isLooping = loop
            vodPlayer?.duration = mp.duration / 1000f
        }
    }

    fun setTXVodPlayer(player: VodPlayer?) {
        vodPlayer = player
        player?.isLoop = loop
    }

    fun getVodPlayer(): VodPlayer? = vodPlayer

    fun setRenderMode(mode: Int) {
        renderMode = mode
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
        vodPlayer?.isLoop = loop
    }

    fun setbgColor(color: Int) {
        setBackgroundColor(color)
    }

    /** Starts playing this file or URL; a null or empty path stops. */
    fun setVideoPath(path: String?) {
        if (path.isNullOrEmpty()) {
            stop()
            return
        }
        vodPlayer?.path = path
        lastPath = path
        stopped = false
        surface.setVideoPath(path)
        surface.start()
        vodPlayer?.isPlaying = true
        thumb.visibility = GONE
    }

    /** The cover picture (file or URL) shown until the video plays. */
    fun setThumb(url: String?) {
        thumb.visibility = VISIBLE
        thumb.load(url)
    }

    /** Plays (again) the video last set. */
    fun startPlayer() {
        val path = lastPath ?: return
        // A stopped player has let go of its video, so it is opened again.
        if (stopped) {
            setVideoPath(path)
            return
        }
        surface.start()
        vodPlayer?.isPlaying = true
        thumb.visibility = GONE
    }

    fun stopPlayer() = stop()

    fun stopPlayback() = stop()

    fun pause() {
        surface.pause()
        vodPlayer?.isPlaying = false
    }

    fun resume() = startPlayer()

    fun stop() {
        stopped = true
        surface.stopPlayback()
        vodPlayer?.isPlaying = false
    }
}
