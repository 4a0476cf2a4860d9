/*
 * Shows a centered payment popup whose image, button text, original price and monthly price all
 * come from the shared state in ToastHelper (retainInfo, goodsBean, subscribeRule). onCreate binds
 * the layout and wires every click handler, so binding stays null until then and
 * selectAgreementAndClick and notifyListenerReady do nothing before the popup is created. The
 * owner hears about user actions only through Listener. The main button reports whether the
 * agreement is accepted, tapping paymentAgreementDesc requests payment with the current goods and
 * rule, and every dismiss reports onDismiss.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.retain

import ext.loadImage
import helper.AgreementHelper
import toast.ToastHelper
import span.CustomTypefaceSpan
import helper.StatusBarHelper.Companion.applyPayStyle

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import androidx.appcompat.widget.AppCompatTextView
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.DialogRetainCancelPayBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 挽留取消支付弹窗（XPopup版本）
 */
class RetainCancelPayXPopup(context: Context) : CenterPopupView(context) {
    
    /**
     * Marks the agreement as accepted, then clicks whichever control is showing. If
     * paymentAgreementDesc is visible its handler runs onPayClick; otherwise txtButton's handler
     * reports the agreement state, which is true only if the checkbox is also visible.
     */
    fun selectAgreementAndClick() {
        val b = binding ?: return
        // 选中协议
        b.agreementCheck.isSelected = true
        // 模拟点击支付
        if (b.paymentAgreementDesc.visibility == View.VISIBLE) {
            // paymentAgreementDesc 可见时点击它
            b.paymentAgreementDesc.performClick()
        } else {
            // 否则点击按钮
            b.txtButton.performClick()
        }
    }
    
    /**
     * Null until onCreate binds the inflated layout; public methods check it, so calling them
     * earlier has no effect.
     */
    private var binding: DialogRetainCancelPayBinding? = null
    /**
     * Cleared on the first onShow; no code in this class reads it afterwards.
     */
    var mFirstShow = true

    var mListener: Listener? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_retain_cancel_pay

    // 价格文本字号参数
    var priceStartIndexSize = 36      // 开始位置文本大小（价格数字）
    /**
     * Both sizes are in dp because the AbsoluteSizeSpans are built with dip set to true. They are
     * read on each formatPriceText call, so changing them only affects later calls.
     */
    var spannableStringSize = 18      // 单位文本大小（"元/月"）

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the inflated dialog_retain_cancel_pay layout, so binding has to
        // happen after super.onCreate.
        binding = DialogRetainCancelPayBinding.bind(popupImplView)
        
        binding?.let { b ->
            // 设置引导图
            b.imgBackground.loadImage(ToastHelper.retainInfo?.guide_image)
            
            // 关闭按钮
            b.imgClose.setOnClickListener {
                dismiss()
            }
            
            // 设置按钮文字
            b.txtButton.text = ToastHelper.retainInfo?.button_text

            // Posted so that the pay style is applied after the view has been attached and laid
            // out.
            b.txtPay.post {
                applyPayButtonStyle(b)
            }
            
            // 商品信息
            val goodsInfo = ToastHelper.retainInfo!!.goods_info
            LogUtils.d("不是这里吗", "0000")


            // 协议处理 - 使用AgreementHelper的扩展函数
            AgreementHelper.run {
                // The click listeners set further down on paymentAgreementDesc and agreementLayout
                // replace any listener this call may install on those views, since a view keeps
                // only one click listener.
                activity.bindAgreement(
                    ToastHelper.goodsBean,
                    ToastHelper.subscribeRule,
                    b.paymentAgreement,
                    b.paymentAgreementDesc,
                    R.color.white,  // 使用R文件中的white资源
                    R.color.white,  // 使用R文件中的white资源
                    b.agreementCheck
                )
            }
            
            // 设置价格信息
            b.txtOriginalPrice.text = "￥${ToastHelper.retainInfo!!.original_price}" // 原价
            b.txtOriginalPriceSecond.text = "￥${ToastHelper.retainInfo!!.original_price}" // 原价
            
            // 价格显示
            if (ToastHelper.goodsBean!!.firstPrice != null) {
                // 如果是梯度价格，显示首月价格
                formatPriceText(b.priceText, ToastHelper.goodsBean!!.firstPrice.toString())
            } else {
                // 普通价格
                formatPriceText(b.priceText, ToastHelper.goodsBean!!.price.toString())
            }
            
            // 协议点击 - 切换选中状态
            b.agreementLayout.setOnClickListener {
                // The same selected flag is read by txtButton's handler and is forced to true by
                // selectAgreementAndClick.
                b.agreementCheck.isSelected = !b.agreementCheck.isSelected
            }
            
            // 按钮点击 - 通知监听器协议选中状态
            b.txtButton.setOnClickListener {
                // 协议勾选框可见且已选中才算同意
                val isAgreed = b.agreementCheck.visibility == View.VISIBLE && b.agreementCheck.isSelected
                // A hidden checkbox always counts as not agreed, even if its selected flag is set.
                mListener?.onAgreementChagned(isAgreed)
            }
            
            // 点击发起支付
            b.paymentAgreementDesc.setOnClickListener {
                onPayClick()
            }
        }
    }
    
    // 格式化价格文本，数字用指定颜色和大小显示，"元/月"用指定颜色和大小显示
    fun formatPriceText(priceTextView: AppCompatTextView, price: String) {
        // Worked example: price "19.9" gives "19.9 元/月" (length 8). Spans over 0..4 style the
        // number, and spans over 4..8 style the unit part, including its leading space.
        val originalText = "$price 元/月"
        val spannable = android.text.SpannableString(originalText)
        
        // 设置加粗字体
        val boldTypeface = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // Android 9.0+ 使用权重加粗
            android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, 900, false)
        } else {
            // 旧版本使用普通加粗
            android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, android.graphics.Typeface.BOLD)
        }
        
        // 价格数字 - 使用不同的颜色和大小
        spannable.setSpan(
            android.text.style.ForegroundColorSpan(android.graphics.Color.parseColor("#FC4B35")),
            0,
            price.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The number gets priceStartIndexSize dp while the unit gets spannableStringSize dp, so by
        // default the number is drawn twice as large as the unit.
        spannable.setSpan(
            AbsoluteSizeSpan(priceStartIndexSize, true),
            0,
            price.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 为价格数字设置加粗字体
        spannable.setSpan(
            CustomTypefaceSpan(boldTypeface),
            0,
            price.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // "元/月" - 使用不同的颜色和大小
        spannable.setSpan(
            android.text.style.ForegroundColorSpan(android.graphics.Color.parseColor("#FC4B35")),
            price.length,
            originalText.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(spannableStringSize, true),
            price.length,
            originalText.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 为"元/月"设置加粗字体
        spannable.setSpan(
            CustomTypefaceSpan(boldTypeface),
            price.length,
            originalText.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // Replaces any earlier text, so calling this again simply restyles the view with the new
        // price.
        priceTextView.text = spannable
    }
    
    // 通知监听器协议状态
    fun notifyListenerReady() {
        binding?.let {
            // Always reports true, whatever the checkbox state, but only once binding exists.
            mListener?.onAgreementChagned(true)

        }
    }

    private fun applyPayButtonStyle(binding: DialogRetainCancelPayBinding) {
        val buttonView: ConstraintLayout = binding.txtPay
        applyPayStyle(buttonView)
    }
    
    // 支付点击处理
    private fun onPayClick() {
        // Payment is requested only when both goodsBean and subscribeRule are non-null; otherwise
        // the tap is silently ignored.
        ToastHelper.goodsBean?.let { goods ->
            ToastHelper.subscribeRule?.let { rule ->
                mListener?.onPay(goods, rule)
            }
        }
    }
    
    override fun onShow() {
        super.onShow()
        // 只在第一次显示时处理
        if (mFirstShow) {
            mFirstShow = false
        }
    }
    
    /**
     * Every dismiss, including the close button, notifies the listener, and this happens after the
     * popup's own dismiss has started.
     */
    override fun dismiss() {
        super.dismiss()
        // 通知监听器弹窗已关闭
        mListener?.onDismiss()
    }
    
    interface Listener {
        fun onPay(goods: GoodsListBean, rule: SubscribeRuleBean)
        fun onAgreementChagned(isAgreed: Boolean)
        /**
         * Called on each dismiss call, so it may fire more than once if dismiss is called
         * repeatedly.
         */
        fun onDismiss() // 弹窗关闭回调
    }
    
    // 设置监听器
    fun setListener(listener: Listener) {
        this.mListener = listener
    }
    
    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }
}
