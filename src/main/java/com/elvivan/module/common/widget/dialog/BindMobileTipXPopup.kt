/*
 * Shows a centred tip asking the user to bind a mobile number and reports the choice through
 * BindMobileClickListener. The bind button reports true and the cancel button reports false. Each
 * callback is passed to dismissWith, so it runs once XPopup has finished dismissing rather than
 * while the popup is still visible. The listener is cleared in onDestroy.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupBindMobileTipBinding
import com.lxj.xpopup.core.CenterPopupView

class BindMobileTipXPopup(context: Context) : CenterPopupView(context) {

    private var clickListener: BindMobileClickListener? = null
    private lateinit var binding: XpopupBindMobileTipBinding

    override fun getImplLayoutId(): Int = R.layout.xpopup_bind_mobile_tip

    override fun onCreate() {
        super.onCreate()
        binding = XpopupBindMobileTipBinding.bind(popupImplView)
        binding.tvBindMobile.setOnClickListener {
            dismissWith { notifyConfirmed() }
        }
        binding.tvCancel.setOnClickListener {
            dismissWith { notifyCancelled() }
        }
    }

    private fun notifyCancelled() {
        clickListener?.onResult(false)
    }

    private fun notifyConfirmed() {
        clickListener?.onResult(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener means a destroyed popup cannot call back into whoever registered
        // it.
        setOnBIndMobileClickListener(null)
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    fun setOnBIndMobileClickListener(listener: BindMobileClickListener?) {
        clickListener = listener
    }

    fun interface BindMobileClickListener {
        fun onResult(confirmed: Boolean)
    }
}
