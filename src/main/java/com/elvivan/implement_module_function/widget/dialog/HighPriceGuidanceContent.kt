/*
 * Keeps the offer, the selected package and the pay choice apart from the views, so either popup
 * form can supply data before or after its layout is bound. setGuidanceInfo and bind each end in
 * updateContent, which draws only once a binding exists, so whichever runs last shows the data.
 * Taps on the six bound views all reach onClick, which closes, switches the pay type or hands a
 * goods id, grade and pay type to the listener. destroy cancels the button animation and drops the
 * listener.
 */
package com.elvivan.implement_module_function.widget.dialog

import android.animation.AnimatorSet
import android.view.View
import animation.startButtonAnimation
import imageloader.ImageLoader
import com.elvivan.implement_module_function.bean.HighPriceGuidanceBean
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupHighPriceGuideBinding

/**
 * 高价引导弹窗的内容, shared by its bottom and centre forms: before the selected package is paid, offers
 * the year card (for a grade-1 package) and the lifetime card instead, or to go on with the selected
 * one; the pay type is picked here (1 微信, 2 支付宝). The start-pay listener gets (goods id, grade, pay type).
 */
class HighPriceGuidanceContent(private val close: () -> Unit) : View.OnClickListener {

    private var binding: XpopupHighPriceGuideBinding? = null
    private var selectedPayType = 1
    private var guidance: HighPriceGuidanceBean? = null
    private var vipPackage: VIPPackageBean? = null
    var startPayClickListener: ((Long, Int, Int) -> Unit)? = null
    /**
     * Kept so destroy can cancel the animation that bind starts.
     */
    private var animatorSet: AnimatorSet? = null

    /** May be called before or after the views are bound. */
    fun setGuidanceInfo(guidance: HighPriceGuidanceBean, vipPackage: VIPPackageBean) {
        this.guidance = guidance
        this.vipPackage = vipPackage
        updateContent()
    }

    fun bind(view: View) {
        val binding = XpopupHighPriceGuideBinding.bind(view)
        this.binding = binding
        binding.xpopupClose.setOnClickListener(this)
        binding.wxPayLayout.setOnClickListener(this)
        binding.aliPayLayout.setOnClickListener(this)
        binding.startPayYearCard.setOnClickListener(this)
        binding.startPayLifetimeCard.setOnClickListener(this)
        binding.startPay.setOnClickListener(this)
        binding.wxPayCheck.isClickable = false
        binding.aliPayCheck.isClickable = false
        // Posted so the animation starts after the button has been laid out rather than during
        // bind.
        binding.startPayLifetimeCard.post {
            animatorSet = binding.startPayLifetimeCard.startButtonAnimation()
        }
        updatePayType()
        updateContent()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.xpopup_close -> close()
            R.id.wx_pay_layout -> {
                selectedPayType = 1
                updatePayType()
            }
            R.id.ali_pay_layout -> {
                selectedPayType = 2
                updatePayType()
            }
            // The year card sends grade 2 and the lifetime card grade 3, each with its id from the
            // offer; before setGuidanceInfo both taps do nothing. For example, a year-card tap
            // with the starting pay type sends (guidance.year, 2, 1).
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

    /**
     * Grade 1 gets the quarter-card label and the year-card button; any other grade, or no package
     * yet, gets the year-card label with that button hidden.
     */
    private fun updateContent() {
        val binding = binding ?: return
        ImageLoader.load(binding.guideImage, guidance?.image)
        binding.startPay.text = if (vipPackage?.grade == 1) "继续开通季卡" else "继续开通年卡"
        binding.startPayYearCard.visibility = if (vipPackage?.grade == 1) View.VISIBLE else View.GONE
    }

    fun destroy() {
        animatorSet?.cancel()
        animatorSet = null
        startPayClickListener = null
    }
}
