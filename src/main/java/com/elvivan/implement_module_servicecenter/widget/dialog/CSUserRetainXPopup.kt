/*
 * Shows a centered popup whose clicks, routed by view id in onClick, either dismiss it and then
 * run a caller-supplied callback or finish all activities and exit the app. onCreate binds the
 * layout and registers the popup as listener for two views.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog

import aspect.ItemClickListener
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsXpopupUserRetainBinding
import com.lxj.xpopup.core.CenterPopupView

class CSUserRetainXPopup(context: Context): CenterPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int = R.layout.cs_xpopup_user_retain
    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    @ItemClickListener
    override fun onClick(v: View?) {
        when (v?.id) {
            // The callback runs only after the popup is dismissed; with none set, the popup just
            // closes.
            R.id.start_app -> dismissWith { adShown?.invoke() }
            R.id.exit_app -> exitApp()
            else -> null
        }
    }

    /**
     * Null until setOnAgreementClickListener sets it; calling that with no argument clears it
     * again.
     */
    private var adShown: (() -> Unit)? = null

    @ItemClickListener
    private fun exitApp() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
        // The exit is posted 300 ms later on the main looper, so it runs after the finish calls
        // have returned.
        Handler(Looper.getMainLooper()).postDelayed({ AppUtils.exitApp() }, 300L)
    }

    override fun onCreate() {
        super.onCreate()
        CsXpopupUserRetainBinding.bind(popupImplView).apply {
            resumeFlag.setOnClickListener(this@CSUserRetainXPopup)
            adTimeoutFlag.setOnClickListener(this@CSUserRetainXPopup)
        }
    }

    fun setOnAgreementClickListener(listener: (() -> Unit)?= null) {
        adShown = listener
    }
}
