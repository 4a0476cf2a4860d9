package com.elvivan.implement_module_function.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import animation.startButtonAnimation
import app.resource.ImageLoader
import com.elvivan.implement_module_function.bean.HighPriceGuidanceBean
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupHighPriceGuideBinding
import org.aspectj.lang.JoinPoint
import com.lxj.xpopup.core.CenterPopupView

/**
 * 高价引导中间弹窗: before the selected package is paid, offers the year card (for a grade-1 package) and the
 * lifetime card instead, or to go on with the selected one; the pay type is picked here (1 微信, 2
 * 支付宝). The start-pay listener gets (goods id, grade, pay type).
 */
class HighPriceGuidanceCenterXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    private var binding: XpopupHighPriceGuideBinding? = null
    private var selectedPayType = 1
    private var guidance: HighPriceGuidanceBean? = null
    private var vipPackage: VIPPackageBean? = null
    private var startPayClickListener: ((Long, Int, Int) -> Unit)? = null
    private var animatorSet: AnimatorSet? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_high_price_guide

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    /** May be called before or after the views are bound. */
    fun setGuidanceInfo(guidance: HighPriceGuidanceBean, vipPackage: VIPPackageBean) {
        this.guidance = guidance
        this.vipPackage = vipPackage
        updateContent()
    }

    fun setOnStartPayClickListener(listener: ((packageId: Long, grade: Int, payType: Int) -> Unit)? = null) {
        startPayClickListener = listener
    }

    override fun lIiIll1I1li() {
        super.lIiIll1I1li()
        val binding = XpopupHighPriceGuideBinding.bind(popupImplView)
        this.binding = binding
        binding.xpopupClose.setOnClickListener(this)
        binding.wxPayLayout.setOnClickListener(this)
        binding.aliPayLayout.setOnClickListener(this)
        binding.startPayYearCard.setOnClickListener(this)
        binding.startPayLifetimeCard.setOnClickListener(this)
        binding.startPay.setOnClickListener(this)
        binding.wxPayCheck.isClickable = false
        binding.aliPayCheck.isClickable = false
        binding.startPayLifetimeCard.post {
            animatorSet = binding.startPayLifetimeCard.startButtonAnimation()
        }
        updatePayType()
        updateContent()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.xpopup_close -> i1I1lIIIlliili1()
            R.id.wx_pay_layout -> {
                selectedPayType = 1
                updatePayType()
            }
            R.id.ali_pay_layout -> {
                selectedPayType = 2
                updatePayType()
            }
            R.id.start_pay_year_card -> guidance?.let { startPayClickListener?.invoke(it.year, 2, selectedPayType) }
            R.id.start_pay_lifetime_card -> guidance?.let { startPayClickListener?.invoke(it.lifelong, 3, selectedPayType) }
            R.id.start_pay -> vipPackage?.let { startPayClickListener?.invoke(it.id, it.grade, selectedPayType) }
        }
    }

    private fun updatePayType() {
        binding?.let {
            it.wxPayLayout.isSelected = selectedPayType == 1
            it.aliPayLayout.isSelected = selectedPayType == 2
        }
    }

    private fun updateContent() {
        val binding = binding ?: return
        ImageLoader.load(binding.guideImage, guidance?.image)
        binding.startPay.text = if (vipPackage?.grade == 1) "继续开通季卡" else "继续开通年卡"
        binding.startPayYearCard.visibility = if (vipPackage?.grade == 1) VISIBLE else GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
        animatorSet = null
        setOnStartPayClickListener(null)
    }

    companion object {
        /** The click body that the single-click aspect's closure runs (slot 0 popup, 1 view, 2 join point). */
        @JvmStatic
        fun dispatchClick(popup: HighPriceGuidanceCenterXPopup, view: View, joinPoint: JoinPoint) = popup.onClick(view)
    }
}
