package com.elvivan.module.common.widget.dialog

import android.content.Context
import com.elvivan.module.common.R
import com.lxj.xpopup.core.BasePopupView

/**
 * Offers setting the made face video as the phone's live wallpaper (the body is VideoOfferXPopup's), with a
 * "set" and a "skip" button. The pages listen in one of three forms; each button tells the one set.
 */
class SetWallPagerXPopup(context: Context) : VideoOfferXPopup(context) {

    /** The save-success page's form: both buttons hand over the popup. */
    interface OnSetWallPagerListener {
        fun onSkipClickListener(popupView: BasePopupView?)
        fun onSetWallPagerListener(popupView: BasePopupView?)
    }

    /** The result page's form. */
    interface Listener {
        fun onCancel()
        fun onSetWallPager()
    }

    /** The dialog-listener form. */
    interface WallpaperSetListener {
        fun onConfirm()
        fun onCancel()
    }

    private var listener1: OnSetWallPagerListener? = null
    private var listener2: Listener? = null
    private var listener3: WallpaperSetListener? = null

    fun setOnSetWallPagerListener(listener: OnSetWallPagerListener) {
        listener1 = listener
    }

    fun setOnSetWallPagerListener(listener: Listener) {
        listener2 = listener
    }

    fun setOnSetWallPagerListener(listener: WallpaperSetListener) {
        listener3 = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_set_wall_pager

    override fun onSet() {
        listener1?.onSetWallPagerListener(this)
        listener2?.onSetWallPager()
        listener3?.onConfirm()
    }

    override fun onSkip() {
        listener1?.onSkipClickListener(this)
        listener2?.onCancel()
        listener3?.onCancel()
    }
}
