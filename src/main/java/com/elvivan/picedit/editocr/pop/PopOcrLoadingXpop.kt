/*
 * Shows a centered loading popup with the xpop_ocr_loading layout, whose lottieView gets
 * iililIlI1IiII once lIiIll1I1li binds it and ll11i1iliIIi in iiIlI1li1Ii1i.
 */
package com.elvivan.picedit.editocr.pop

import android.content.Context
import com.elvivan.picedit.R
import com.elvivan.picedit.databinding.XpopOcrLoadingBinding
import com.lxj.xpopup.core.CenterPopupView

class PopOcrLoadingXpop(context: Context) : CenterPopupView(context) {

    private var binding: XpopOcrLoadingBinding? = null

    override fun lIiIll1I1li() {
        super.lIiIll1I1li()

        binding = XpopOcrLoadingBinding.bind(popupImplView)
        binding?.lottieView?.iililIlI1IiII()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_ocr_loading
    }

    override fun iiIlI1li1Ii1i() {
        super.iiIlI1li1Ii1i()
        binding?.lottieView?.ll11i1iliIIi()
    }

    override fun dismissWith(runnable: Runnable?) {
        super.dismissWith(runnable)
    }

    /**
     * Before lIiIll1I1li has bound the layout, binding is null and this call does nothing.
     */
    fun startLoading() {
        binding?.lottieView?.iililIlI1IiII()
    }
}
