package com.elvivan.implement_module_function.document_change.other

import android.content.Context
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.databinding.PopExplainAppBinding
import com.lxj.xpopup.core.BottomPopupView

/** Explains how to bring a file in from another app; the close button dismisses it. */
class ExplainAppPop(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.pop_explain_app

    override fun onCreate() {
        super.onCreate()
        PopExplainAppBinding.bind(popupImplView).imgClose.setOnClickListener { dismiss() }
    }
}
