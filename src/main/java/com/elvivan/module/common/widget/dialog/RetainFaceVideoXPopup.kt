package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.widget.video.VideoView
import com.lxj.xpopup.core.CenterPopupView
import player.VodPlayer

/**
 * Shown when the user leaves the made face video unsaved: plays the video again, with "open VIP"
 * and "leave" buttons. A listener answering true lets the popup close.
 */
class RetainFaceVideoXPopup(context: Context) : CenterPopupView(context) {

    interface Listener {
        fun onLeave(): Boolean

        fun onOpenVip(): Boolean
    }

    private var listener: Listener? = null
    private var cover: String? = null
    private var video: String? = null
    private var videoView: VideoView? = null

    fun setOnRetainViewClickListener(listener: Listener) {
        this.listener = listener
    }

    /** The video and its cover; shown from when the popup is made. */
    fun setVideo(cover: String?, video: String?) {
        this.cover = cover
        this.video = video
        videoView?.setThumb(cover)
    }

    fun playVideo() {
        val view = videoView ?: return
        if (view.getVodPlayer()?.path.isNullOrEmpty()) view.startPlay(video) else view.resume()
    }

    fun pauseVideo() {
        videoView?.pause()
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_retain_face_video

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView ?: return
        videoView = root.findViewById<VideoView>(R.id.popup_video)!!.apply {
            setTXVodPlayer(VodPlayer(context))
            setLoop(true)
            setThumb(cover)
        }
        root.findViewById<View>(R.id.retain_open_vip)!!.setOnClickListener {
            pauseVideo()
            if (listener?.onOpenVip() != false) dismiss()
        }
        root.findViewById<View>(R.id.retain_leave)!!.setOnClickListener {
            pauseVideo()
            if (listener?.onLeave() != false) dismiss()
        }
    }

    override fun onDestroy() {
        videoView?.release()
        super.onDestroy()
    }
}
