package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.widget.video.VideoView
import com.lxj.xpopup.core.CenterPopupView
import player.VodPlayer

/**
 * The body that the call-show and wallpaper offers (SetCallShowXPopup, SetWallPagerXPopup) share:
 * plays the promotion video with a "set" and a "skip" button; each button pauses the video, closes
 * the popup and tells the form's listeners through [onSet] or [onSkip].
 */
abstract class VideoOfferXPopup(context: Context) : CenterPopupView(context) {

    private var cover: String? = null
    private var video: String? = null
    private var videoView: VideoView? = null

    /** The promotion video and its cover; shown from when the popup is made. */
    fun setVideoData(cover: String?, video: String?) {
        this.cover = cover
        this.video = video
        videoView?.setThumb(cover)
    }

    fun setVideo(cover: String?, video: String?) = setVideoData(cover, video)

    fun playVideo() {
        val view = videoView ?: return
        if (view.getVodPlayer()?.path.isNullOrEmpty()) view.startPlay(video) else view.resume()
    }

    fun pauseVideo() {
        videoView?.pause()
    }

    protected abstract fun onSet()

    protected abstract fun onSkip()

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView ?: return
        videoView = root.findViewById<VideoView>(R.id.popup_video)!!.apply {
            setTXVodPlayer(VodPlayer(context))
            setLoop(true)
            setThumb(cover)
        }
        root.findViewById<View>(R.id.popup_set)!!.setOnClickListener {
            pauseVideo()
            dismiss()
            onSet()
        }
        root.findViewById<View>(R.id.popup_skip)!!.setOnClickListener {
            pauseVideo()
            dismiss()
            onSkip()
        }
    }

    override fun onDestroy() {
        videoView?.release()
        super.onDestroy()
    }
}
