/*
 * Shows a centered contact popup whose copy button puts the text of tvContact on the clipboard,
 * shows a success toast and closes the popup.
 */
package com.elvivan.lib_common_new.widget.dialog

import toast.ToastUtil
import android.annotation.SuppressLint
import android.content.Context
import com.elvivan.module.common_new.R
import com.elvivan.module.common_new.databinding.CsXpopupContactUsBinding
import com.lxj.xpopup.core.CenterPopupView
import utils.ClipboardUtils

/**
 * 联系我们弹窗
 */
class ContactUsXpopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.cs_xpopup_contact_us

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // The binding is created from the inflated view on each onCreate and is kept only inside
        // the click listener's closure.
        val binding: CsXpopupContactUsBinding = CsXpopupContactUsBinding.bind(popupImplView)
        binding.btnCopy.setOnClickListener {
            ToastUtil.show("复制成功！")
            ClipboardUtils.copyText(binding.tvContact.text.toString())
            dismiss()
        }
    }
}
