/*
 * Shows a centred popup with a retention offer, filling it from the getters on ToastHelper when
 * onCreate binds the layout: background image, button text, goods name, agreement views and a
 * styled price. The binding is kept in adTimeoutFlag, so autoSelectAgreement and notifyAdShown do
 * nothing until onCreate has run. Taps go through private handlers to the RetainListener: tvButton
 * reports the checkbox state through onAgreement, paymentAgreementDesc calls onConfirm, and every
 * dismiss ends with onDismiss. setPriceText splits the price into a prefix, an integer part, a
 * decimal part and a unit, each with its own span size.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.retain

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.DialogRetainCouponNewBinding
import com.lxj.xpopup.core.CenterPopupView
import helper.AgreementHelper
import toast.ToastHelper
import ext.loadImage
import span.CustomTypefaceSpan
import helper.StatusBarHelper

class RetainNewXPopup(context: Context) : CenterPopupView(context) {
    /**
     * Callbacks for the host. onConfirm fires only when both the goods bean and the rule bean are
     * non-null. onAgreement receives the checkbox state, or true from notifyAdShown. onDismiss
     * follows each dismiss.
     */
    interface RetainListener {
        fun onConfirm(goodsBean: GoodsListBean, ruleBean: SubscribeRuleBean)
        fun onDismiss()
        fun onAgreement(agree: Boolean)
    }

    var mListener: RetainListener? = null
    /**
     * View binding created in onCreate; it stays null before then, and the public helpers check it
     * first.
     */
    private var adTimeoutFlag: DialogRetainCouponNewBinding? = null
    /**
     * Cleared to false by the first onShow.
     */
    var mFirstShow: Boolean = true
    /**
     * Text sizes in dp, because the spans pass dip=true: this one covers the prefix and unit, and
     * the next two cover the integer and decimal parts of the price.
     */
    var spannableStringSize: Int = 24
    var priceStartIndexSize: Int = 40
    var decimalPartStartSize: Int = 36

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_retain_coupon_new
    }

    /**
     * Example: price "19.9" gives "仅需 19.9 元" with start 3 and end 7, and the dot sits at 2 inside
     * the price. So "19" spans 3..5 at 40dp, ".9" spans 5..7 at 36dp, and the unit spans 7..9 at
     * 24dp.
     */
    fun setPriceText(priceTextView: AppCompatTextView, price: String) {
        val priceString = "仅需 ${price} 元"
        val spannableString = SpannableString(priceString)

        // 找到价格数字在字符串中的位置
        val priceStartIndex = priceString.indexOf(price)
        val priceEndIndex = priceStartIndex + price.length

        // 设置加粗字体
        val boldTypeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(Typeface.DEFAULT, 900, false)
        } else {
            Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        if (priceStartIndex != -1) {
            // 文字部分：深色、spannableStringSize 大小、加粗
            val textColor = Color.parseColor("#3B2007")
            // The prefix range 0..priceStartIndex includes the space before the number, so that
            // space takes the small size too.
            spannableString.setSpan(
                ForegroundColorSpan(textColor),
                0, priceStartIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(spannableStringSize, true),
                0, priceStartIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0, priceStartIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 单位部分："元" - 与前面的文字样式相同
            val unitStartIndex = priceEndIndex
            val unitEndIndex = priceString.length
            val unitTextColor = Color.parseColor("#3B2007")
            spannableString.setSpan(
                ForegroundColorSpan(unitTextColor),
                unitStartIndex, unitEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(spannableStringSize, true),
                unitStartIndex, unitEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                unitStartIndex, unitEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置价格颜色和大小加粗（分小数点前后）
            val dotIndex = price.indexOf('.')
            if (dotIndex != -1) {
                // 小数点前的部分：红色、priceStartIndexSize 大小、加粗
                val wholeEndIndex = priceStartIndex + dotIndex
                val redColor = Color.parseColor("#FC4B35")
                spannableString.setSpan(
                    ForegroundColorSpan(redColor),
                    priceStartIndex, wholeEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(priceStartIndexSize, true),
                    priceStartIndex, wholeEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    CustomTypefaceSpan(boldTypeface),
                    priceStartIndex, wholeEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 小数点及之后的部分：红色、decimalPartStartSize 大小、加粗
                val decimalEndIndex = priceEndIndex
                spannableString.setSpan(
                    ForegroundColorSpan(redColor),
                    wholeEndIndex, decimalEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(decimalPartStartSize, true),
                    wholeEndIndex, decimalEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    CustomTypefaceSpan(boldTypeface),
                    wholeEndIndex, decimalEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // 没有小数点，整个数字都是大字体 红色、加粗
                val redColor = Color.parseColor("#FC4B35")
                spannableString.setSpan(
                    ForegroundColorSpan(redColor),
                    priceStartIndex, priceEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(priceStartIndexSize, true),
                    priceStartIndex, priceEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    CustomTypefaceSpan(boldTypeface),
                    priceStartIndex, priceEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Assigned even when no spans were applied.
        priceTextView.text = spannableString
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId by super.onCreate, so binding has to come
        // after that call.
        adTimeoutFlag = DialogRetainCouponNewBinding.bind(popupImplView)
        adTimeoutFlag?.let { binding ->
            // 加载背景图
            binding.imgBackground.loadImage(ToastHelper.getRetainInfo()?.guide_image)

            binding.imgClose.setOnClickListener {
                onCloseClick(this@RetainNewXPopup,it)
            }
            binding.tvButton.text = ToastHelper.getRetainInfo()?.button_text
            // Posting defers the top adjustment until txtPay has been attached and laid out.
            binding.txtPay.post {
                onTxtPayPost(binding)
            }
            // The !! throws NullPointerException if ToastHelper returns no goods bean, and the
            // price lines below depend on it in the same way.
            binding.tvGoodsName.text = ToastHelper.getGoodsBean()!!.name
            ToastHelper.getRetainInfo()!!.goods_info
            LogUtils.d("不是这里吗","1111")
            // Hands the activity, both beans, the agreement views, two colour resources and the
            // checkbox to AgreementHelper.
            AgreementHelper.bind(
                activity,
                ToastHelper.getGoodsBean(),
                ToastHelper.getRuleBean(),
                binding.paymentAgreement,
                binding.paymentAgreementDesc,
                R.color.c_80b9722f,
                R.color.c_b9722f,
                binding.agreementCheck
            )
            // 设置价格文本：前后文字为深色，价格为红色大字体
            if (ToastHelper.getGoodsBean()!!.firstPrice != null) {
                // firstPrice is used when present; otherwise the regular price is shown.
                setPriceText(binding.priceText, ToastHelper.getGoodsBean()!!.firstPrice.toString())
            } else {
                setPriceText(binding.priceText, ToastHelper.getGoodsBean()!!.price.toString())
            }

            // Tapping the agreement row only toggles the checkbox's selected state, which the
            // handlers below read back.
            binding.layoutAgreement.setOnClickListener {
                onPayClick(binding,it)
            }
            // The button only reports agreement state and does not confirm the purchase.
            binding.tvButton.setOnClickListener {
                onCheckClick(binding,this@RetainNewXPopup,it)
            }
            // Tapping the agreement description is the only path to onConfirm.
            binding.paymentAgreementDesc.setOnClickListener{
                onConfirmClick(it)
            }
        }
    }

    private fun onTxtPayPost(binding: DialogRetainCouponNewBinding) {
        StatusBarHelper.setLayoutTop(binding.txtPay)
    }

    private fun onCloseClick(popup: RetainNewXPopup, view: View?) {
        popup.dismiss()
    }

    private fun onPayClick(binding: DialogRetainCouponNewBinding, it: View?) {
            binding.agreementCheck.isSelected = !binding.agreementCheck.isSelected

    }

    private fun onCheckClick(binding: DialogRetainCouponNewBinding,view: RetainNewXPopup, it: View?) {

            // A hidden checkbox counts as unchecked even when it is selected.
            val isChecked = binding.agreementCheck.visibility == VISIBLE &&
                    binding.agreementCheck.isSelected
            view.mListener?.onAgreement(isChecked)


    }

    private fun onConfirmClick(it: View?) {
        // If either bean or the listener is null, the tap does nothing.
        ToastHelper.getGoodsBean()?.let { it1 ->
            ToastHelper.getRuleBean()?.let { it2 ->
                mListener?.onConfirm(
                    it1,it2)
            }
        }
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * Selects the checkbox, then simulates a tap. A visible description leads to onConfirm;
     * otherwise the button tap reports onAgreement, which is true only if the checkbox is visible.
     */
    fun autoSelectAgreement() {
        adTimeoutFlag?.apply {
            agreementCheck.isSelected = true
            if (paymentAgreementDesc.visibility == VISIBLE) {
                paymentAgreementDesc.performClick()
            } else {
                tvButton.performClick()
            }
        }
    }

    override fun onShow() {
        super.onShow()
        if (mFirstShow) {
            mFirstShow = false
        }
    }

    fun setListener(listener: RetainListener) {
        mListener = listener
    }

    fun notifyAdShown() {
        // Reports agreement only after onCreate has bound the views and a listener is set.
        if (adTimeoutFlag != null && mListener != null) {
            mListener!!.onAgreement(true)
        }


    }

    override fun dismiss() {
        // The popup begins closing before the listener hears about it.
        super.dismiss()
        if (mListener != null) {
            mListener!!.onDismiss()
        }
    }
}
