/*
 * Shows a bottom VIP offer sheet with a configurable title and button label, plus agreement text
 * filled in by ToastHelper. onCreate binds the layout, writes mTitle and mBtnTxt, then passes
 * either the first-purchase goods and rule or the general ones depending on goodBean. Button taps
 * go to the Listener, and each dismiss also reports onDismiss to it.
 */
package com.elvivan.implement_module_scanner.ui.function.document.coupon

import android.content.Context
import com.elvivan.implement_module_scanner.R
import com.elvivan.scan.databinding.DialogBottomFirstvipBinding
import com.elvivan.module.common.bean.VIPPackageBean
import com.lxj.xpopup.core.BottomPopupView
import helper.AgreementHelper as ToastHelper
import vip.VipGoodsManager

class BottomProXPopup(
    context: Context, var goodBean: VIPPackageBean?, title: String = "立即解锁",
    btnTxt: String = "继续开通"
) : BottomPopupView(context) {
    /**
     * Read only in onCreate, so changes made after the popup is created do not reach the shown
     * text.
     */
    var mTitle: String = title
    var mBtnTxt: String = btnTxt
    private var binding: DialogBottomFirstvipBinding? = null
    var mListener: Listener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_firstvip
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogBottomFirstvipBinding.bind(popupImplView)
        binding?.let { binding ->
            binding.tvTitle.text = mTitle
            binding.btnOpen.text = mBtnTxt
            // Status 0 on a non-null goodBean selects the first-purchase goods list and rule;
            // otherwise the general ones are passed.
            if (goodBean != null && goodBean?.status == 0) {
                ToastHelper.setAgreementText(
                    activity,
                    VipGoodsManager.getFirstGoodsList(),
                    VipGoodsManager.getFirstSubscribeRule(),
                    binding.txtContent,
                    R.color.c_999999, R.color.c_999999
                )
            } else {
                ToastHelper.setAgreementText(
                    activity,
                    VipGoodsManager.getGoodsList(),
                    VipGoodsManager.getSubscribeRule(),
                    binding.txtContent,
                    R.color.c_999999, R.color.c_999999
                )
            }
            binding.btnClose.setOnClickListener {
                dismiss()
            }
            binding.btnOpen.setOnClickListener {
                mListener?.click()
            }
        }
    }

    /**
     * The listener hears onDismiss after each dismiss, whether it comes from btnClose or from the
     * caller.
     */
    override fun dismiss() {
        super.dismiss()
        mListener?.onDismiss()
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    interface Listener {
        fun click()
        fun onDismiss()
    }
}
