package com.elvivan.implement_module_scanner.ui.function.document.coupon

import ext.loadImage

import android.content.Context

import androidx.core.view.isVisible

import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.DialogBottomCouponBinding
import com.elvivan.module.common.bean.CouponGuideBean
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.BottomPopupView

import config.CouponManager as CouponRepository
import helper.AgreementHelper as ItemClickListener

import config.AppConfig

import helper.StatusBarHelper as NavigationHelper

class BottomCouponXPopup(context: Context) : BottomPopupView(context) {

    private var binding: DialogBottomCouponBinding? = null
    var mListener: CouponListener? = null
    var couponBean: CouponGuideBean? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_coupon
    }

    interface CouponListener {
        fun onDismiss()                              // 弹窗消失（关闭弹窗 或 倒计时结束）
        fun onAgreementChanged(checked: Boolean)     // 点击付款时通知协议勾选状态
    }

    override fun onCreate() {
        super.onCreate()
        couponBean = CouponRepository.getCouponGuide()
        binding = DialogBottomCouponBinding.bind(popupImplView)
        // Without a coupon guide nothing is bound: no images, no timer, and the show count is not
        // incremented.
        val bean = couponBean ?: return
        val bind = binding ?: return

        bindViews(bean, bind)
    }

    /**
     * 绑定数据到视图
     */
    private fun bindViews(
        bean: CouponGuideBean,
        bind: DialogBottomCouponBinding
    ) {
        // 加载背景图片
        loadImage(bind.imgBackground, bean.guide_info.guide_image)
        loadImage(bind.imageTips,bean.guide_info.guide_price_tip)

        // 记录本次弹框展示状态
        AppConfig.setCouponShowCount(AppConfig.getCouponShowCount() + 1)
        AppConfig.setCouponLastShowTime(System.currentTimeMillis())

        // 启动倒计时器：countdown 单位为分钟，转换为毫秒
        val countDownMillis = bean.countdown * 60 * 1000L
        // Tied to the popup's lifecycle and ticking every 10 ms.
        val timer = CountDownTimer(lifecycle, countDownMillis, 10L).apply {
            setCallback(object : CountDownTimer.Callback {
                override fun onTick(millisUntilFinished: Long) {
                    // E.g. 3,725,000 ms gives 3725 s, shown as 01:02:05; hours wrap at 24.
                    val totalSeconds = millisUntilFinished / 1000
                    val seconds = totalSeconds % 60
                    val minutes = (totalSeconds / 60) % 60
                    val hours = (totalSeconds / 60 / 60) % 24

                    bind.txtHour.text =
                        if (hours < 10) "0$hours" else "$hours"
                    bind.txtMinute.text =
                        if (minutes < 10) "0$minutes" else "$minutes"
                    bind.txtSecond.text =
                        if (seconds < 10) "0$seconds" else "$seconds"
                }

                override fun onFinish() {
                    // 倒计时结束，重置展示状态
                    AppConfig.setCouponLastShowTime(-1L)
                    dismiss()
                }
            })
        }
        timer.start()

        // 按钮文案：button_text 为空时显示"确认开通"
        bind.txtButton.text = bean.guide_info.goods_info.button_text.ifEmpty { "确认开通" }
        // Posted so the pay style is applied after the button is laid out.
        bind.txtPay.post { adjustPayButton(bind) }

        // 付款按钮：通知外部协议是否已勾选
        bind.txtPay.setOnClickListener { onPayButtonClick(bind, this) }

        // 关闭按钮
        bind.imgClose.setOnClickListener { onCloseClick(this) }

        // 协议区域
        ItemClickListener.bindAgreement(
            activity,
            CouponRepository.getGoodsList(), CouponRepository.getSubscribeRule(),
            bind.paymentAgreement,
            R.color.c_999999, R.color.c_999999,
            bind.agreementCheck
        )
        // Stores the state bindAgreement left the checkbox in; later toggles only change the view.
        AppConfig.setCouponAgreementChecked(bind.agreementCheck.isSelected())
        bind.layoutAgreement.setOnClickListener { onAgreementToggle(bind) }
    }

    // ==================== 业务方法 ====================

    /**
     * 设置监听
     */
    fun setListener(listener: CouponListener) {
        this.mListener = listener
    }

    /**
     * 选中协议并触发付款
     */
    fun selectAndPay() {
        val bind = binding ?: return
        bind.agreementCheck.isSelected = true
        // Goes through the same click handler, so the listener gets true only if the checkbox is
        // visible.
        bind.txtPay.performClick()
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every dismissal: the close button, the timer ending, or any other caller.
        mListener?.onDismiss()
    }

    // ==================== 点击事件处理 ====================

    private fun onAgreementToggle(bind: DialogBottomCouponBinding) {
        bind.agreementCheck.isSelected = !bind.agreementCheck.isSelected
    }

    private fun onPayButtonClick(bind: DialogBottomCouponBinding, popup: BottomCouponXPopup) {
        // A hidden checkbox counts as not agreed, even if it is selected.
        val agreementChecked = bind.agreementCheck.isVisible && bind.agreementCheck.isSelected
        popup.mListener?.onAgreementChanged(agreementChecked)
    }

    private fun onCloseClick(popup: BottomCouponXPopup) {
        popup.dismiss()
    }

    private fun adjustPayButton(binding: DialogBottomCouponBinding) {
        NavigationHelper.applyPayStyle(binding.txtPay)
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

}
