package com.elvivan.implement_module_function.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.implement_module_function.bean.HighPriceGuidanceBean
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import org.aspectj.lang.JoinPoint
import com.lxj.xpopup.core.CenterPopupView

/** 高价引导弹窗 shown in the centre: the offer and pay type of [HighPriceGuidanceContent]. */
class HighPriceGuidanceCenterXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    private val content = HighPriceGuidanceContent { i1I1lIIIlliili1() }

    override fun getImplLayoutId(): Int = R.layout.xpopup_high_price_guide

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    /** May be called before or after the views are bound. */
    fun setGuidanceInfo(guidance: HighPriceGuidanceBean, vipPackage: VIPPackageBean) =
        content.setGuidanceInfo(guidance, vipPackage)

    fun setOnStartPayClickListener(listener: ((packageId: Long, grade: Int, payType: Int) -> Unit)? = null) {
        content.startPayClickListener = listener
    }

    override fun lIiIll1I1li() {
        super.lIiIll1I1li()
        content.bind(popupImplView)
    }

    override fun onClick(view: View?) = content.onClick(view)

    override fun onDestroy() {
        super.onDestroy()
        content.destroy()
    }

    companion object {
        /** The click body that the single-click aspect's closure runs (slot 0 popup, 1 view, 2 join point). */
        @JvmStatic
        fun dispatchClick(popup: HighPriceGuidanceCenterXPopup, view: View, joinPoint: JoinPoint) = popup.onClick(view)
    }
}
