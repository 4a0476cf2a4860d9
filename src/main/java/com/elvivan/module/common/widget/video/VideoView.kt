package com.elvivan.module.common.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import player.VodPlayer
import com.elvivan.lib_common_new.widget.video.VodPlayerWrapper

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
    private var mute = false

    init {
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        surface.setOnPreparedListener { mp ->
            mp.isLooping = loop
            if (mute) mp.setVolume(0f, 0f)
            vodPlayer?.duration = mp.duration / 1000f
        }
        surface.setOnCompletionListener {
            vodPlayer?.isPlaying = false
            playStateListener?.invoke(STATE_PLAYBACK_COMPLETED)
        }
    }

    /** Hears the play state, such as [STATE_PLAYBACK_COMPLETED] when a video that doesn't loop ends. */
    private var playStateListener: ((Int) -> Unit)? = null

    fun setPlayStateChangedListener(listener: ((Int) -> Unit)?) {
        playStateListener = listener
    }

    fun stopPlayback() = stop()

    companion object {
        /** The play state a finished video reports. */
        const val STATE_PLAYBACK_COMPLETED = 2006
    }

    fun setTXVodPlayer(player: VodPlayer?) {
        vodPlayer = player
        player?.isLoop = loop
    }

    fun getVodPlayer(): VodPlayer? = vodPlayer

    /** The player, when it is the other version's wrapper, which keeps a position to play from. */
    val txVodPlayerWrapper: VodPlayerWrapper? get() = vodPlayer as? VodPlayerWrapper

    /** Readies the player set with setTXVodPlayer for the next video: looped as set. */
    fun prepare() {
        vodPlayer?.isLoop = loop
    }

    /** Plays on from the wrapper's position (0 after seek(0)). */
    fun play() {
        txVodPlayerWrapper?.let { surface.seekTo(it.position) }
        resume()
    }

    fun setRenderMode(mode: Int) {
        renderMode = mode
    }

    /** true: the picture fills the view (the mode is taken; the picture is always fitted). */
    fun setRenderMode(fill: Boolean) = setRenderMode(if (fill) 0 else 1)

    fun setLoop(loop: Boolean) {
        this.loop = loop
        vodPlayer?.isLoop = loop
    }

    /** Plays without sound from the next video on. */
    fun setMute(mute: Boolean) {
        this.mute = mute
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
        surface.setVideoPath(path)
        surface.start()
        vodPlayer?.isPlaying = true
    }

    fun stop() {
        surface.stopPlayback()
        vodPlayer?.isPlaying = false
    }

    private var thumb: ImageView? = null
    private var thumbScale = ImageView.ScaleType.CENTER_CROP

    /** How the cover picture fills the view. */
    fun setThumbImageStyle(scaleType: ImageView.ScaleType) {
        thumbScale = scaleType
        thumb?.scaleType = scaleType
    }

    /** Shows the picture at [url] over the player until playing starts. */
    fun setThumb(url: String?) {
        val cover = thumb ?: ImageView(context).also {
            it.scaleType = thumbScale
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            thumb = it
        }
        if (url.isNullOrEmpty()) cover.setImageDrawable(null) else Glide.with(cover).load(url).into(cover)
    }

    /** Starts playing this file or URL, the cover giving way to the picture. */
    fun startPlay(url: String?) {
        setVideoPath(url)
        if (!url.isNullOrEmpty()) thumb?.visibility = GONE
    }

    fun setVideoUrl(url: String?) = startPlay(url)

    fun play(url: String?) = startPlay(url)

    /** Plays the video last set from its start (the preview pages call it when a page comes up). */
    fun startPlayer() = startPlay(vodPlayer?.path)

    fun stopPlayer() = stop()

    fun stopPlay() = stop()

    fun pause() {
        surface.pause()
        vodPlayer?.isPlaying = false
    }

    fun resume() {
        if (vodPlayer?.path.isNullOrEmpty()) return
        surface.start()
        vodPlayer?.isPlaying = true
    }

    /** Stops playing and lets go of the video. */
    fun release() = stop()

    fun destroy() = stop()
}
