/*
 * Shows a bottom sheet that offers a VIP package, using the package found in CouponManager's
 * coupon guide when the popup is built. onCreate binds the layout, sets the title and, when a
 * package exists, builds a line of agreement text with two clickable links that open
 * AgreementActivity. Every call to dismiss, whether from the finish button or from outside,
 * reports to the listener through onDismiss. The next button only forwards to the listener's
 * click.
 */
package com.elvivan.scan.widget.dialog

import router.ServiceRouter

import extension.ServiceRouter2

import android.content.Context

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.scan.R
import com.elvivan.scan.databinding.DialogBottomFirstvipBinding
import com.lxj.xpopup.core.BottomPopupView

import config.CouponManager

/**
 * mTitle is written into txtTitle once, in onCreate, so changing it after the popup is created
 * does not update the view.
 */
class BottomProXPopup(context: Context, var mTitle: String = "立即解锁") : BottomPopupView(context) {
    private var binding: DialogBottomFirstvipBinding?=null
    var mListener: BottomProListener? = null
    /**
     * Stores the listener and replaces any earlier one; while none is set, both callbacks are
     * skipped.
     */
    fun setListener(listener: BottomProListener) {
        this.mListener = listener
    }

    interface BottomProListener {
        fun onDismiss()
        fun click()
    }

    /**
     * The listener is told only after super.dismiss() has run, so onDismiss fires on every dismiss
     * call.
     */
    override fun dismiss() {
        super.dismiss()
        mListener?.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_firstvip
    }
    var goodBean: VIPPackageBean? =null
    /**
     * The package is read once, at construction. If the guide or any nested field is null,
     * goodBean stays null and onCreate adds no agreement text. A caller can assign goodBean before
     * onCreate to use a different package.
     */
    init {
        goodBean = CouponManager.getCouponGuide()?.guide_info?.goods_info
    }
    override fun onCreate() {
        super.onCreate()
        binding = DialogBottomFirstvipBinding.bind(popupImplView)
        binding?.let {
            it.txtTitle.text = mTitle
            goodBean?.let{bean->
                // Order of the two agreement links depends on which one the package puts first
                var spanStringUtils=if(bean.is_service_front==0){
                    // With is_service_front 0 the text is the prefix, then agreement_text, then 和,
                    // then agreement_service_text. Any other value, such as 1, swaps the two
                    // links.
                    SpanUtils.with(it.txtContent).append("我已阅并同意")
                        .append(bean.agreement_text).setClickSpan(ServiceRouter2.getColorInt(  this, com.elvivan.module.common.R.color.c_999999), true
                        ) {
                            // The package's own agreement passes its agreement_type, while the
                            // service link always passes type 99. Both send the package id as a
                            // string and the link text as the page title.
                            val args =
                                bundleOf("type" to bean.agreement_type, "businessId" to bean.id.toString(), "webTitle" to bean.agreement_text)
                            ServiceRouter.navigate(this@BottomProXPopup,"/app/entrance/AgreementActivity", args)

                        }
                        .append("和")
                        .append(bean.agreement_service_text)
                        .setClickSpan(ServiceRouter2.getColorInt(  this, com.elvivan.module.common.R.color.c_999999), true
                        ) {
                            val args =
                                bundleOf("type" to 99, "businessId" to bean.id.toString(), "webTitle" to bean.agreement_service_text)
                            ServiceRouter.navigate(this@BottomProXPopup,"/app/entrance/AgreementActivity", args)


                        }
                }else{
                    SpanUtils.with(it.txtContent).append("我已阅并同意")
                        .append(bean.agreement_service_text)
                        .setClickSpan(ServiceRouter2.getColorInt(  this, com.elvivan.module.common.R.color.c_999999), true
                        ) {
                            val args =
                                bundleOf("type" to 99, "businessId" to bean.id.toString(), "webTitle" to bean.agreement_service_text)
                            ServiceRouter.navigate(this@BottomProXPopup,"/app/entrance/AgreementActivity", args)

                        }
                        .append("和")
                        .append(bean.agreement_text)
                        .setClickSpan(ServiceRouter2.getColorInt(  this, com.elvivan.module.common.R.color.c_999999), true
                        ) {
                            val args =
                                bundleOf("type" to bean.agreement_type, "businessId" to bean.id.toString(), "webTitle" to bean.agreement_text)
                            ServiceRouter.navigate(this@BottomProXPopup,"/app/entrance/AgreementActivity", args)

                        }

                }
                // create() turns the appended pieces into spanned text on txtContent; without it,
                // none of the text or links appear.
                spanStringUtils.create()

            }

            // Goes through the overridden dismiss, so the listener's onDismiss runs too.
            it.btnFinish.setOnClickListener {
                dismiss()
            }

            // Does not close the popup; closing is left to the listener.
            it.txtNext.setOnClickListener {
                mListener?.click()
            }
        }
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
