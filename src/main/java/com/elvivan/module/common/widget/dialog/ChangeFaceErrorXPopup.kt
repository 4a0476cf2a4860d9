/*
 * Shows a centred error popup with a fixed image, the message set through setErrorMessage, and a
 * close button that dismisses it. The message is read once in onCreate.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupChangeFaceErrorBinding
import com.lxj.xpopup.core.CenterPopupView
import imageloader.ImageLoader

class ChangeFaceErrorXPopup(context: Context) : CenterPopupView(context) {
    /**
     * Empty by default, so the text stays blank unless setErrorMessage runs before the popup is
     * created.
     */
    private var errorMessage: String = ""

    override fun getImplLayoutId(): Int = R.layout.xpopup_change_face_error

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupChangeFaceErrorBinding.bind(popupImplView)
        ImageLoader.load(binding.xpopupErrorImage, R.mipmap.ic_change_error)
        binding.errorText.text = errorMessage
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    /**
     * Later calls change only the field, not text that is already displayed.
     */
    fun setErrorMessage(errorMessage: String) {
        this.errorMessage = errorMessage
    }
}
