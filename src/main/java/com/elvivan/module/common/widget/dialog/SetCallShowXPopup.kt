package com.elvivan.module.common.widget.dialog

import android.content.Context
import com.elvivan.module.common.R
import com.lxj.xpopup.core.BasePopupView

/**
 * Offers setting the made face video as the phone's call show (the body is VideoOfferXPopup's), with a
 * "set" and a "skip" button. The pages listen in one of three forms; each button tells the one set.
 */
class SetCallShowXPopup(context: Context) : VideoOfferXPopup(context) {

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

    fun setOnSetCallShowListener(listener: OnSetCallShowListener) {
        listener1 = listener
    }

    fun setOnSetCallShowListener(listener: Listener) {
        listener2 = listener
    }

    fun setOnSetCallShowListener(listener: CallShowSetListener) {
        listener3 = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_set_call_show

    override fun onSet() {
        listener1?.onSetCallShowListener(this)
        listener2?.onSetCallShow()
        listener3?.onConfirm()
    }

    override fun onSkip() {
        listener1?.onSkipClickListener(this)
        listener2?.onCancel()
        listener3?.onCancel()
    }
}
