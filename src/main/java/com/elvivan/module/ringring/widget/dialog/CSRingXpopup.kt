/*
 * Shows a centered image popup for opening a ring service and reports through the setRingOpenBlock
 * callback whether the user confirmed. setImageUrl may be called before or after creation: it
 * stores the URL, and updateUI loads it once the binding exists. By default a tap on the image
 * sets the flag and dismisses, and onDismiss reports the flag. After setIsDismiss(false), the tap
 * reports true at once and keeps the popup open.
 */
package com.elvivan.module.ringring.widget.dialog

import ext.loadImage
import android.content.Context
import com.elvivan.module.ringring.R
import com.elvivan.module.ringring.databinding.CsRrXpopupRingBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 彩铃开通弹窗
 * 功能：加载图片、点击图片后关闭或触发回调
 */
class CSRingXpopup(context: Context) : CenterPopupView(context) {
    private var binding: CsRrXpopupRingBinding? = null
    private var resultBlock: ((Boolean) -> Unit)? = null
    private var imageUrl: String? = null
    /**
     * This stays true after a confirm, so any later dismissal also reports true.
     */
    private var confirmed = false
    private var dismissOnConfirm = true

    override fun getImplLayoutId(): Int = R.layout.cs_rr_xpopup_ring

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = CsRrXpopupRingBinding.bind(popupImplView).apply {
            // 确认点击：关闭弹窗，或不关闭而直接触发回调
            image.setOnClickListener { onConfirmClick(this@CSRingXpopup) }
            // 取消按钮点击：直接关闭弹窗
            ivClose.setOnClickListener { onCancelClick(this@CSRingXpopup) }
        }
        updateUI()
    }

    fun updateUI() {
        // Before onCreate the binding is null and nothing loads, which is why onCreate calls this
        // again.
        binding?.image?.loadImage(imageUrl)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Every dismissal reports here, including ones not caused by either button. With
        // dismissOnConfirm off, a confirm followed by a dismiss fires the callback twice with
        // true.
        resultBlock?.invoke(confirmed)
    }

    private fun onCancelClick(popup: CSRingXpopup) {
        popup.confirmed = false
        popup.dismiss()
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
        updateUI()
    }

    private fun onConfirmClick(popup: CSRingXpopup) {
        popup.confirmed = true
        if (popup.dismissOnConfirm) {
            popup.dismiss()
        } else {
            popup.resultBlock?.invoke(true)
        }
    }

    fun setIsDismiss(dismiss: Boolean) {
        dismissOnConfirm = dismiss
    }

    fun setRingOpenBlock(block: (Boolean) -> Unit) {
        this.resultBlock = block
    }
}
