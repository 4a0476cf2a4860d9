/*
 * A centred popup that keeps its texts in fields and copies them into the layout in onCreate, so
 * setMessage must be called before the popup is shown.
 */
package com.elvivan.implement_module_scanner.widget.dialog

import android.content.Context
import android.widget.TextView
import com.elvivan.implement_module_scanner.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * A message popup: title, message and one or two buttons. The right (or only) button calls
 * [OnMessageClickListener.onRightButtonClick] and closes the popup; the left one closes it.
 */
class SmartMsgXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Only onRightButtonClick is abstract, so a lambda serves as the listener and a left tap does
     * nothing by default.
     */
    fun interface OnMessageClickListener {
        fun onLeftButtonClick() {}
        fun onRightButtonClick()
    }

    private var title: String? = null
    private var message: String? = null
    private var leftText: String? = null
    private var rightText: String? = null
    private var listener: OnMessageClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_smart_msg

    /** Two buttons, [left] and [right]. */
    fun setMessage(title: String?, message: String?, left: String?, right: String?) {
        this.title = title
        this.message = message
        this.leftText = left
        this.rightText = right
    }

    /** One button, [button]. */
    fun setMessage(title: String?, message: String?, button: String?) = setMessage(title, message, null, button)

    fun setOnMessageClickListener(listener: OnMessageClickListener) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        // requireViewById throws if the layout lacks any of these ids.
        val root = popupImplView!!
        root.requireViewById<TextView>(R.id.smart_msg_title).text = title
        root.requireViewById<TextView>(R.id.smart_msg_content).text = message
        val left = root.requireViewById<TextView>(R.id.smart_msg_left)
        left.text = leftText
        // A null left text, as the one-button setMessage passes, hides the left button.
        left.visibility = if (leftText == null) GONE else VISIBLE
        left.setOnClickListener {
            // Both buttons dismiss the popup before calling the listener.
            dismiss()
            listener?.onLeftButtonClick()
        }
        val right = root.requireViewById<TextView>(R.id.smart_msg_right)
        // The right button stays visible even when its text is null.
        right.text = rightText
        right.setOnClickListener {
            dismiss()
            listener?.onRightButtonClick()
        }
    }
}
