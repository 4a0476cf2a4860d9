/*
 * Full-screen guide overlay for immersive preview that closes on any tap reaching its root view.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupImmersivePreviewGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 沉浸式预览操作引导弹窗
 */
class ImmersivePreviewGuideXPopup(context: Context) : FullScreenPopupView(context) {

    private var binding: XpopupImmersivePreviewGuideBinding? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_immersive_preview_guide

    override fun onCreate() {
        super.onCreate()
        binding = XpopupImmersivePreviewGuideBinding.bind(popupImplView)
        // The whole root acts as the close target, and the binding assigned just above makes the
        // non-null assertion hold.
        binding!!.root.setOnClickListener(::onCloseClick)
    }

    /**
     * 关闭点击
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

}
