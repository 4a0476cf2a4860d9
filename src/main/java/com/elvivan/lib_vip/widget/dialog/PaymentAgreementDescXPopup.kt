/*
 * A bottom popup shows payment agreement rule texts and a start button that stays disabled during
 * a countdown. setData stores the goods, countdown length and rule info, and updateUI copies the
 * rule texts into the views once both the data and binding exist, so both setData and onCreate
 * call it. onShow disables the button and starts a timer that ticks every second. A tick listener
 * relabels the button with the seconds left and enables it at the end. A button click dismisses
 * the popup and runs the listener after dismissal, while onDestroy drops the listener and cancels
 * the pulse animation.
 */
package com.elvivan.lib_vip.widget.dialog

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.module.common.util.timer.CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.lib_vip.databinding.CsXpopupPaymentAgreementDescBinding
import com.lxj.xpopup.core.BottomPopupView
import animation.startButtonAnimation as startPulseAnimation

class PaymentAgreementDescXPopup(context: Context) : BottomPopupView(context) {

    private var rulePopWindowInfo: RulePopWindowInfoBean? = null
    private var  binding:CsXpopupPaymentAgreementDescBinding? = null
    private var  goodsBean: GoodsListBean? = null
    private var countDownSeconds: Int = 3
    private var startNextStepListener: (() -> Unit)? = null
    private var startNextStepAnimator: AnimatorSet? = null
    /**
     * Built lazily on the first onShow, so it reads countDownSeconds then; second=5 gives a 5000
     * ms run with 1000 ms ticks, and later setData calls do not change a timer already created.
     */
    private val mStartNextCountDownTimer: CountDownTimer by lazy {
        CountDownTimer(
            null, 1000 * countDownSeconds.toLong(), 1000
        ).apply {
            setOnCountDownListener(CountDownTickListener(this@PaymentAgreementDescXPopup))
        }
    }

    /**
     * Writes to the popup's binding, skipping silently once it is null.
     */
    private class CountDownTickListener(private val popup: PaymentAgreementDescXPopup) :
        CountDownListener {
        @SuppressLint("SetTextI18n")
        override fun onTick(l: Long) {
            // Integer division drops the remainder: an l of 2500 shows "2s".
            popup.binding?.startNextStep?.text =
                "立即开始试用${(l / 1000)}s"
        }

        override fun onFinish() {
            popup.binding?.startNextStep?.apply {
                text = "立即开始试用"
                isEnabled = true
            }
        }

    }

    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        startNextStepListener = listener
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun invokeStartNextStepListener() {
        startNextStepListener?.invoke()
    }

    fun updateUI() {
        // Either missing means there is nothing to show or nowhere to show it, so the update waits
        // for the other call.
        if (rulePopWindowInfo != null && binding != null) {
            binding?.let {
                it.currentTime.text = rulePopWindowInfo?.currentDate
                it.startOnTrial.text = rulePopWindowInfo?.startDesc
                it.renewalRemind.text = rulePopWindowInfo?.step1Desc
                it.automaticRenewal.text = rulePopWindowInfo?.step2Desc
                it.renewalTime.text = rulePopWindowInfo?.firstDeductTime
                it.renewalDesc.text = rulePopWindowInfo?.endDesc
            }

        }
    }

    override fun getImplLayoutId(): Int = com.elvivan.lib_vip.R.layout.cs_xpopup_payment_agreement_desc

    fun setData(
        vipPackageBean: GoodsListBean,
        bean: RulePopWindowInfoBean?,
        second: Int
    ) {
        this.goodsBean = vipPackageBean
        // Only takes effect on the countdown if set before the popup is first shown.
        this.countDownSeconds = second
        this.rulePopWindowInfo = bean
        updateUI()
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = CsXpopupPaymentAgreementDescBinding.bind(popupImplView).apply {
            xpopupClose.setOnClickListener(::onCloseClick)
            // Posting waits until the button is attached, so the pulse starts on a laid-out view.
            startNextStep.post {
                startNextStepPulse(this)
            }
            startNextStep.setOnClickListener(::onStartNextStepClick)
        }
        updateUI()
    }
    override fun onDestroy() {
        super.onDestroy()
        setOnStartNextStepClickListener(null)
        // Stops the pulse started in onCreate so it does not keep running after the popup is gone.
        startNextStepAnimator?.cancel()
    }
    private fun startNextStepPulse(binding: CsXpopupPaymentAgreementDescBinding) {
        startNextStepAnimator = binding.startNextStep.startPulseAnimation()
    }

    private fun onStartNextStepClick(view: View) {
        // The listener runs only after the dismiss finishes, not on the click itself.
        dismissWith { invokeStartNextStepListener() }
    }

    override fun onShow() {
        binding?.let {
            // The button stays disabled until the countdown has finished
            it.startNextStep.isEnabled = countDownSeconds == 0
            // With zero seconds the button is already enabled and no timer is created.
            if(countDownSeconds != 0) {
                mStartNextCountDownTimer.start()
            }
        }
    }

}
