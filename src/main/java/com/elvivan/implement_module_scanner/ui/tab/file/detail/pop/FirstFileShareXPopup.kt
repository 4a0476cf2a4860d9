/*
 * A centred popup that shows one image with share prompt text and sends tracking markers when it
 * is shown and when share is chosen. Three controls lead to the same share flow, which logs a
 * marker, calls the listener and closes the popup after a delay. setup may be called before or
 * after creation, because onCreate refreshes the views from the stored image URL.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.pop

import android.content.Context
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupFirstShareBinding
import com.lxj.xpopup.core.CenterPopupView
import config.AppConfig
import imageloader.loadUrl
import tracking.sendMarker

class FirstFileShareXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupFirstShareBinding? = null
    private var imageUrl: String? = null
    private var listener: ShareListener? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_first_share

    fun setup(imgUrl: String, listener: ShareListener) {
        this.imageUrl = imgUrl
        // The views are refreshed before the listener is stored, which is fine because updateViews
        // never reads the listener.
        updateViews()
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupFirstShareBinding.bind(popupImplView)
        binding?.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            tvShare.setOnClickListener {
                confirmShare()
            }
            // The "view detail" control starts the share flow too.
            tvViewDetail.setOnClickListener {
                confirmShare()
            }
            ivShare.setOnClickListener {
                confirmShare()
            }
        }
        updateViews()
    }

    override fun onShow() {
        super.onShow()
        // The marker is sent on every show, not only the first one.
        context.sendMarker("leadPopup.open.show")
    }

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    private fun updateViews() {
        binding?.apply {
            imgTarget.loadUrl(imageUrl)
            // The tip text is read from AppConfig on each refresh rather than passed in.
            tvTip.text = AppConfig.shareButtonText
        }
    }

    private fun confirmShare() {
        context.sendMarker("leadvm.button.click")
        listener?.onShare()
        // The listener is called first, and the popup stays visible for 500 ms before it closes.
        delayDismiss(500)
    }

    interface ShareListener {
        fun onShare()
    }
}
