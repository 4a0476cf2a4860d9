/*
 * Shows a centered loading popup whose animation view starts playing when the popup is created and
 * is cancelled when it is dismissed.
 */
package com.elvivan.implement_module_identification.ui.result.pop

import android.content.Context
import com.elvivan.implement_module_identification.R
import com.elvivan.implement_module_identification.databinding.XpopLayoutLoadingBinding
import com.lxj.xpopup.core.CenterPopupView

class PopLoadingXpop(context: Context) : CenterPopupView(context) {
    private var binding: XpopLayoutLoadingBinding? = null
    override fun getImplLayoutId(): Int = R.layout.xpop_layout_loading
    /**
     * Before onCreate has bound the layout, binding is null and this does nothing; after that it
     * calls playAnimation again.
     */
    fun startAnimation(){
        binding?.animationView?.playAnimation()
    }
    override fun dismissWith(runnable: Runnable?) {
        super.dismissWith(runnable)

    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling here stops the animation once the popup is no longer shown.
        binding?.animationView?.cancelAnimation()
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopLayoutLoadingBinding.bind(popupImplView)
        binding?.animationView?.playAnimation()
    }
}
