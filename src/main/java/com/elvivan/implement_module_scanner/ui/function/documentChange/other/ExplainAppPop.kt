/*
 * Bottom-sheet popup built from the pop_explain_app layout that closes itself when its close image
 * is tapped.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.other

import android.content.Context

import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_function.databinding.PopExplainAppBinding
import com.lxj.xpopup.core.BottomPopupView

class ExplainAppPop(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.pop_explain_app

    /**
     * Stays null until onCreate binds it to popupImplView, the view inflated from getImplLayoutId.
     */
    var binding: PopExplainAppBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = PopExplainAppBinding.bind(popupImplView)
            .apply {
                imgClose.setOnClickListener { dismiss() }
            }

    }
}
