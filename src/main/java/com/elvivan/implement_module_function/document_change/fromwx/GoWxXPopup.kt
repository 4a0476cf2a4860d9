package com.elvivan.implement_module_function.document_change.fromwx

import android.content.Context
import com.elvivan.implement_module_function.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Tells how files are brought in from WeChat; "去微信选择" closes the popup and runs the listener,
 * which opens the WeChat mini program that sends the chosen files back.
 */
class GoWxXPopup(context: Context) : CenterPopupView(context) {

    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId() = R.layout.xpopup_go_wx

    override fun onCreate() {
        super.onCreate()
        findViewById<android.view.View>(R.id.img_close)?.setOnClickListener { dismiss() }
        findViewById<android.view.View>(R.id.txt_go_wx)?.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
    }
}
