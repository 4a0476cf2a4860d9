/*
 * A bottom popup shows the renewal terms of a VIP package and a next-step button that runs an
 * animation. The layout is bound in lIiIll1I1li and the package arrives through setVIPPackageInfo,
 * and these two calls can come in either order. Each of them ends by calling bindVipInfo, which
 * fills the text views only once both the binding and the package exist. A click on next step runs
 * the registered listener inside iIIIl11i1ii. onDestroy clears that listener and cancels the
 * animation.
 */
package com.elvivan.implement_module_function.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import animation.startButtonAnimation
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.databinding.XpopupPaymentAgreementDescBinding
import com.elvivan.module.common.bean.VIPPackageBean
import com.lxj.xpopup.core.BottomPopupView

/**
 * 内购协议说明页面弹窗
 */
class PaymentAgreementDescXPopup(context: Context) : BottomPopupView(context) {

    /**
     * Stays null until lIiIll1I1li runs, and bindVipInfo checks for that null.
     */
    var binding: XpopupPaymentAgreementDescBinding? = null
    /**
     * Stays null until setVIPPackageInfo is called, and the same package is read again on each
     * later bind.
     */
    private var vipPackage: VIPPackageBean? = null
    private var onStartNextStepClickListener: (() -> Unit)? = null

    /** 开始下一步按钮的动画 */
    private var startNextStepAnimator: AnimatorSet? = null

    override fun lIiIll1I1li() {
        super.lIiIll1I1li()
        val binding = XpopupPaymentAgreementDescBinding.bind(popupImplView)
        binding.apply {
            ivClose.setOnClickListener {
                onCloseClick()
            }

            // 在 startNextStep 布局完成后再启动动画
            startNextStep.post {
                startNextStepAnimation(startNextStep)
            }
            startNextStep.setOnClickListener {
                onStartNextStepClick()
            }
        }
        // Set before bindVipInfo so its guard passes, which lets a package given before the view
        // existed be shown now.
        this.binding = binding
        bindVipInfo()
    }

    private fun onCloseClick() {
        i1I1lIIIlliili1()
    }

    private fun onStartNextStepClick() {
        // The listener runs from the lambda given to iIIIl11i1ii, not directly from the click.
        iIIIl11i1ii {
            onStartNextStepClickListener?.invoke()
        }
    }

    /** 开始下一步按钮的动画 */
    private fun startNextStepAnimation(startNextStep: AppCompatTextView) {
        // Kept so that onDestroy can cancel it.
        startNextStepAnimator = startNextStep.startButtonAnimation()
    }

    fun setVIPPackageInfo(vipPackageBean: VIPPackageBean) {
        vipPackage = vipPackageBean
        // If the view is not bound yet, bindVipInfo returns at once and the texts are filled later
        // from lIiIll1I1li.
        bindVipInfo()
    }

    /** 展示套餐的续费说明文字 */
    private fun bindVipInfo() {
        // Returns early when called before lIiIll1I1li has bound the layout.
        val binding = binding ?: return

        binding.apply {
            // With no package set, the text views keep the text from the layout.
            vipPackage?.let { vipPackage ->
                tvStartDate.text = vipPackage.current_time_format
                tvEndDate.text = vipPackage.start_on_trial_format
                tvDeadlineTitle.text = vipPackage.renewal_remind_format
                tvAutoRenewalTitle.text = vipPackage.automatic_renewal_format
                tvRenewalTitle.text = vipPackage.renewal_time_format
                tvRenewalDesc.text = vipPackage.renewal_desc_format
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_payment_agreement_desc
    }

    override fun getMaxWidth(): Int {
        // 0 表示不限制最大宽度
        return 0
    }

    override fun getMaxHeight(): Int {
        // 0 表示不限制最大高度
        return 0
    }

    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        onStartNextStepClickListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's lambda so the destroyed popup no longer holds it.
        setOnStartNextStepClickListener(null)
        // Stops the button animation, which could otherwise outlive the popup.
        startNextStepAnimator?.cancel()
    }
}
