/*
 * Shows a centered discount-retention popup where the user picks one of two pay types while a
 * thirty-minute countdown runs. The view binding is created in lIiIll1I1li and the discount data
 * arrives through setDiscountInfo. Both of these call refreshPayViews, which returns early until
 * the data and the binding both exist, so the two can happen in either order. Clicking a pay row
 * updates selectedPayType and the rows' selected state. The close and pay buttons dismiss the
 * popup first and invoke their listener only in the dismissal callback.
 */
package com.elvivan.implement_module_function.widget.dialog

import android.content.Context
import android.view.View
import app.resource.AdViewHelper
import imageloader.ImageLoader
import com.elvivan.implement_module_function.R
import com.elvivan.implement_module_function.databinding.XpopupVipCenterDiscountRetainBinding
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.CenterPopupView

/***
 * VIP Center Discount Retain Popup
 */
class VIPCenterDiscountRetainXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Null until lIiIll1I1li binds the layout; every UI update checks for it, so updates requested
     * earlier are skipped rather than failing.
     */
    private var binding:XpopupVipCenterDiscountRetainBinding? = null

    /** 监听器：关闭查看 */
    private var closeListener: (() -> Unit)? = null

    /** 监听器：开始付款 */
    private var startPayListener: ((payType: Int, product: VIPPackageBean?) -> Unit)? = null

    /** Discount Data */
    private var discountInfo:VIPDiscountInfoBean? = null

    /** 选中的支付类型：1：微信 2：支付宝 */
    private var selectedPayType:Int = 1

    override fun getImplLayoutId(): Int = R.layout.xpopup_vip_center_discount_retain

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun lIiIll1I1li() {
        super.lIiIll1I1li()
        // run returns the binding itself, so the field is assigned only after all click listeners
        // are attached.
        binding = XpopupVipCenterDiscountRetainBinding.bind(popupImplView).run {
            ivClose.setOnClickListener(this@VIPCenterDiscountRetainXPopup::onCloseClick)

            // 微信
            wxPayLayout.setOnClickListener(this@VIPCenterDiscountRetainXPopup::selectWxPay)

            // 支付宝
            aliPayLayout.setOnClickListener(this@VIPCenterDiscountRetainXPopup::selectAliPay)

            // 开始支付
            btnStartPay.setOnClickListener(this@VIPCenterDiscountRetainXPopup::onStartPayClick)

            this
        }

        // Update UI
        refreshPayViews()
    }

    /** 刷新界面显示数据 */
    private fun refreshPayViews() {
        // Both guards are needed because the data and the binding can arrive in either order;
        // whichever comes second fills the views.
        val discountInfo = this.discountInfo ?: return
        val binding = this.binding ?: return
        // 会员信息
        val member = discountInfo.member ?: return

        // Image
        ImageLoader.loadImage(binding.retainImage, discountInfo.image)

        // 支付宝支付
        AdViewHelper.setVisible(binding.aliPayLayout, member.is_subscribe == 1)

        // 微信支付
        AdViewHelper.setVisible(binding.wxPayLayout, member.is_subscribe == 1)

        // is_subscribe 0 selects type 1 and any other value selects type 2; calling
        // setDiscountInfo again overwrites the user's earlier choice.
        selectedPayType = if(member.is_subscribe == 0) 1 else 2

        // 支付类型选择
        updatePayTypeSelection()
    }

    /** 支付类型选择 */
    private fun updatePayTypeSelection() {
        // For type 1 or 2 exactly one row is selected; any other value would leave both
        // unselected.
        binding?.wxPayLayout?.isSelected = selectedPayType == 1
        binding?.aliPayLayout?.isSelected = selectedPayType == 2
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing both listeners on destroy drops the references to the caller's lambdas.
        setOnCloseXPopupClickListener(null)
        setOnStartPayClickListener(null)
    }

    fun setDiscountInfo(discountInfo:VIPDiscountInfoBean) {
        this.discountInfo = discountInfo
        // 数据发生变化，刷新界面
        refreshPayViews()
    }

    fun setOnCloseXPopupClickListener(closeListener:(() -> Unit)? = null) {
       this.closeListener = closeListener
    }

    /** 开始支付 */
    private fun onStartPayClick(v:View) {
        // The listener runs after dismissal and receives the pay type current at that moment plus
        // the member from the discount data, which may be null.
        dismissWith {
            // 监听器
            startPayListener?.invoke(selectedPayType,discountInfo?.member)
        }
    }

    fun setOnStartPayClickListener(startPayListener:((payType:Int, product: VIPPackageBean?) -> Unit)? = null) {
        this.startPayListener = startPayListener
    }

    /** 关闭弹窗 */
    private fun onCloseClick(v:View) {
        dismissWith {
            // 监听器
            closeListener?.invoke()
        }
    }

    /** 选择支付宝支付 */
    private fun selectAliPay(v:View) {
        selectedPayType = 2
        updatePayTypeSelection()
    }

    /** 微信支付 */
    private fun selectWxPay(v:View) {
        selectedPayType = 1
        updatePayTypeSelection()
    }

    /**
     * Total is 1000 × 60 × 30 = 1,800,000 ms, ticking every 10 ms; the timer is created on first
     * access.
     */
    private val mEventCountDownTimer by lazy {
        // 倒计时30分钟
        CountDownTimer(lifecycle, 1000L * 60 * 30, 10L).apply {
            setListener(object : CountDownTimer.TickListener {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: with 125,340 ms left, mil = 340 / 10 = 34, seconds = 125, second =
                    // 5, minute = 2, shown as "02", "05", "34".
                    val mil = millisUntilFinished % 1000 / 10
                    var seconds = millisUntilFinished / 1000
                    val second = seconds % 60
                    seconds /= 60
                    val minute = seconds % 60
                    seconds /= 60
                    val hour = seconds % 24
                    val day = seconds / 24

                    // 倒计时 - 按分秒看
                    binding?.run {
                        // Values below ten are padded with a leading zero; at the start, 1,800,000
                        // ms gives minute 30 and shows "30".
                        tvMinute.text = if(minute < 10) "0$minute" else "$minute"
                        tvSecond.text = if(second < 10) "0$second" else "$second"
                        tvMillisecond.text = if(mil < 10) "0$mil" else "$mil"
                    }
                }

                override fun onFinish() {
                    // 结束时的事件
                    this@VIPCenterDiscountRetainXPopup.i1I1lIIIlliili1()
                }
            })
        }
    }

    /**
     * Accessing the timer here is what creates it through the lazy delegate before it starts.
     */
    override fun IilI1i111IiI() {
        super.IilI1i111IiI()

        // 启动倒计时器
        mEventCountDownTimer.start()
    }
}
