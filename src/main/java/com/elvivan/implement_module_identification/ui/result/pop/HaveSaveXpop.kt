/*
 * Shows a centered two-button confirmation popup and turns cancel and confirm taps into onNo and
 * onYes calls on a Listener registered with setListener. Neither button handler dismisses the
 * popup itself.
 */
package com.elvivan.implement_module_identification.ui.result.pop

import aop.SingleClick
import android.content.Context
import com.elvivan.implement_module_identification.R
import com.elvivan.implement_module_identification.databinding.XpopLayoutSaveBinding
import com.lxj.xpopup.core.CenterPopupView

class HaveSaveXpop(context: Context) : CenterPopupView(context) {
    private var binding: XpopLayoutSaveBinding? = null
    /**
     * While this is null, both buttons do nothing.
     */
    private var listener: Listener? = null
    override fun getImplLayoutId(): Int = R.layout.xpop_layout_save

    override fun dismissWith(runnable: Runnable?) {
        super.dismissWith(runnable)

    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopLayoutSaveBinding.bind(popupImplView)
        // The !! calls rely on the bind on the line above, so binding is not null here.
        binding!!.cancelTv.setOnClickListener { popOnNo() }
        binding!!.confirmTv.setOnClickListener { popOnYes() }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    @SingleClick
    fun popOnYes() {
        listener?.onYes()
    }

    @SingleClick
    fun popOnNo() {
        listener?.onNo()
    }

    interface Listener {
        fun onNo()
        fun onYes()
    }
}
