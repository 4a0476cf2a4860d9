/*
 * Centred yes/no popup whose two buttons call the throttled popOnNo and popOnYes, which forward to
 * the Listener. Without a listener set, taps do nothing.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop

import aspect.ItemClickListener

import android.content.Context

import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_identification.databinding.XpopLayoutSaveBinding
import com.lxj.xpopup.core.CenterPopupView

class HaveSaveXpop(context: Context) : CenterPopupView(context) {

    private var listener: Listener? = null
    private var binding: XpopLayoutSaveBinding? = null

    // Click throttling is woven in around methods marked with @ItemClickListener.
    @ItemClickListener
    fun popOnNo() {
        listener?.onNo()
    }

    @ItemClickListener
    fun popOnYes() {
        listener?.onYes()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun dismissWith(runnable: Runnable?) {
        super.dismissWith(runnable)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_layout_save
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopLayoutSaveBinding.bind(popupImplView)
        // The non-null assertions hold because binding was assigned just above. Neither button
        // dismisses the popup here; that is left to the listener.
        binding!!.cancelTv.setOnClickListener { popOnNo() }
        binding!!.confirmTv.setOnClickListener { popOnYes() }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    interface Listener {
        fun onNo()
        fun onYes()
    }

}
