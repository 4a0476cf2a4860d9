package com.elvivan.implement_module_function.widget.dialog

import android.content.Context
import android.widget.TextView
import com.elvivan.implement_module_function.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 取消支付挽留: after a cancelled payment, offers to pay the same package the other way; the right
 * button names that way and its tap goes to the listener, the left one closes.
 */
class CanclePayXPopup(context: Context) : CenterPopupView(context) {

    interface OnConfirmListener {
        fun onConfirm()
    }

    private var rightText: String = ""
    private var listener: OnConfirmListener? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_cancle_bg

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    fun setRightText(text: String) {
        rightText = text
        popupImplView?.findViewById<TextView>(R.id.txt_right)?.text = text
    }

    fun setListener(listener: OnConfirmListener?) {
        this.listener = listener
    }

    override fun lIiIll1I1li() {
        super.lIiIll1I1li()
        val right = popupImplView.findViewById<TextView>(R.id.txt_right)!!
        right.text = rightText
        right.setOnClickListener { listener?.onConfirm() }
        popupImplView.findViewById<TextView>(R.id.txt_left)!!.setOnClickListener { i1I1lIIIlliili1() }
    }
}
