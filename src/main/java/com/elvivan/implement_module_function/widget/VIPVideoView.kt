package com.elvivan.implement_module_function.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import player.VodPlayer

/**
 * The VIP centre's looping video: the platform's video view under a cover picture that stays until
 * the video plays. The VodPlayer handed in keeps the playing state; the render mode is taken and
 * the picture fitted.
 */
class VIPVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val surface = android.widget.VideoView(context)
    private val thumb = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var vodPlayer: VodPlayer? = null
    private var loop = false
    private var renderMode = 0
    private var prepared = false

    init {
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(thumb, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surface.setOnPreparedListener { mp ->
            mp.isLooping = loop
            vodPlayer?.duration = mp.duration / 1000f
            thumb.visibility = GONE
        }
    }

    fun setTXVodPlayer(player: VodPlayer?) {
        vodPlayer = player
        player?.isLoop = loop
    }

    fun getVodPlayer(): VodPlayer? = vodPlayer

    fun setLoop(loop: Boolean) {
        this.loop = loop
        vodPlayer?.isLoop = loop
    }

    fun setRenderMode(mode: Int) {
        renderMode = mode
    }

    /** The cover shown until the video plays. */
    fun setThumb(url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(context).load(url).into(thumb)
    }

    /** Makes the view ready to play; the surface is already in place. */
    fun setup() {
        prepared = true
    }

    /** Plays this file or URL; a null or empty one plays nothing. */
    fun play(url: String?) {
        if (url.isNullOrEmpty()) return
        vodPlayer?.path = url
        surface.setVideoPath(url)
        surface.start()
        vodPlayer?.isPlaying = true
    }

    fun startPlay(url: String?) {
        setup()
        play(url)
    }

    fun pause() {
        if (vodPlayer?.isPlaying == true) {
            surface.pause()
            vodPlayer?.isPlaying = false
        }
    }

    fun resume() {
        if (vodPlayer?.path != null && vodPlayer?.isPlaying == false) {
            surface.start()
            vodPlayer?.isPlaying = true
        }
    }

    fun release() {
        surface.stopPlayback()
        vodPlayer?.isPlaying = false
        vodPlayer = null
    }
}
