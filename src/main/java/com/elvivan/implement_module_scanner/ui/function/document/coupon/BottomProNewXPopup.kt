/*
 * Shows a bottom VIP offer sheet whose agreement line links to each subscription agreement.
 * onCreate binds the layout, picks a subscribe rule based on goodBean and hands it to
 * showAgreement, which fills tvAgreement. The open button reports to the Listener, and every
 * dismiss also calls its onDismiss, so the caller decides what follows.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon

import android.content.Context
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.implement_module_scanner.databinding.DialogBottomFirstvipNewBinding
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common_new.R
import com.lxj.xpopup.core.BottomPopupView
import app.resource.RouteNavigator
import ext.ColorExt as ItemClickListener
import vip.VipGoodsManager

class BottomProNewXPopup(context: Context, var goodBean: VIPPackageBean?) :
    BottomPopupView(context) {
    private var binding: DialogBottomFirstvipNewBinding? = null
    var mListener: Listener? = null
    override fun getImplLayoutId(): Int {
        return com.elvivan.implement_module_scanner.R.layout.dialog_bottom_firstvip_new
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }


    override fun onCreate() {
        super.onCreate()
        binding = DialogBottomFirstvipNewBinding.bind(popupImplView)
        binding?.let { binding ->
            //订阅协议
            if (goodBean != null && goodBean?.status == 0) {
                showAgreement(VipGoodsManager.getFirstSubscribeRule())
            } else {
                showAgreement(VipGoodsManager.getSubscribeRule())
            }
            binding.btnOpen.setOnClickListener {
                // Open only forwards to the listener and leaves the popup showing, so closing it
                // is up to the caller.
                mListener?.click()
            }
            binding.btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        // onDismiss fires after the base dismiss on each call, including from the close button, so
        // it runs even when nothing was bought.
        super.dismiss()
        mListener?.onDismiss()
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * Does nothing before onCreate has bound the layout; with a null rule or agreementInfoDTO the
     * text is left as it was, though the highlight colour is still set.
     */
    fun showAgreement(ruleBean: SubscribeRuleBean?) {
        binding?.let { binding ->
            val agreementInfoDTO = ruleBean?.agreementInfoDTO
            if (agreementInfoDTO != null) {
                val ssb = SpanUtils.with(binding.tvAgreement).HklIiuMM3MQQiuv3cge3("我已阅读")
                var i = 0
                val size = agreementInfoDTO.typeList.size
                // Writes "我已阅读", then each entry's frontText as a clickable span, with "、" only
                // between entries, then "知晓并同意"; with entries A and B it reads 我已阅读A、B知晓并同意.
                while (i < size) {
                    val data = agreementInfoDTO.typeList[i]
                    ssb.HklIiuMM3MQQiuv3cge3(data.frontText)
                        .setClickSpan(
                            ItemClickListener.getColor(this, R.color.c_333333),
                            false
                        ) {
                            RouteNavigator.navigate(
                                context, "/servicecenter/entrance/AgreementActivity", bundleOf(
                                    "type" to (data.type.toIntOrNull() ?: 0),
                                    "title" to data.frontText
                                )
                            )
                        }.PXeEu9EqEQkaMyViJqaQ()
                    if (i != agreementInfoDTO.typeList.size - 1) {
                        ssb.HklIiuMM3MQQiuv3cge3("、")
                    }
                    i++
                }
                ssb.HklIiuMM3MQQiuv3cge3("知晓并同意").g9HviL93BVVvFycE3vQv()
            }
            binding.tvAgreement.highlightColor =
                ItemClickListener.getColor(this, me.charity.core.R.color.transparent)
        }
    }

    interface Listener {
        fun click()
        fun onDismiss()
    }

}
