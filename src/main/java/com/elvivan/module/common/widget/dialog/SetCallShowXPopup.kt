package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.widget.video.VideoView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import player.VodPlayer

/**
 * Offers setting the made face video as the phone's call show: plays the promotion video, with a
 * "set" and a "skip" button. The pages listen in one of three forms; each button tells the one set.
 */
class SetCallShowXPopup(context: Context) : CenterPopupView(context) {

    /** The save-success page's form: both buttons hand over the popup. */
    interface OnSetCallShowListener {
        fun onSkipClickListener(popupView: BasePopupView?)
        fun onSetCallShowListener(popupView: BasePopupView?)
    }

    /** The result page's form. */
    interface Listener {
        fun onCancel()
        fun onSetCallShow()
    }

    /** The dialog-listener form. */
    interface CallShowSetListener {
        fun onConfirm()
        fun onCancel()
    }

    private var listener1: OnSetCallShowListener? = null
    private var listener2: Listener? = null
    private var listener3: CallShowSetListener? = null

    private var cover: String? = null
    private var video: String? = null
    private var videoView: VideoView? = null

    fun setOnSetCallShowListener(listener: OnSetCallShowListener) {
        listener1 = listener
    }

    fun setOnSetCallShowListener(listener: Listener) {
        listener2 = listener
    }

    fun setOnSetCallShowListener(listener: CallShowSetListener) {
        listener3 = listener
    }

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

    override fun getImplLayoutId(): Int = R.layout.xpopup_set_call_show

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
            listener1?.onSetCallShowListener(this)
            listener2?.onSetCallShow()
            listener3?.onConfirm()
        }
        root.findViewById<View>(R.id.popup_skip)!!.setOnClickListener {
            pauseVideo()
            dismiss()
            listener1?.onSkipClickListener(this)
            listener2?.onCancel()
            listener3?.onCancel()
        }
    }

    override fun onDestroy() {
        videoView?.release()
        super.onDestroy()
    }
}
