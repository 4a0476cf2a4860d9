/*
 * Centered dialog for a failed make. It shows one of two images chosen by makeFailedState, and its
 * confirm button dismisses the popup and then asks the listener to change the picture. The image
 * choice is applied both in onCreate and in the property setter, so setting the state before or
 * after the view exists gives the same image.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMakeFailedBinding
import com.lxj.xpopup.core.CenterPopupView
import imageloader.ImageLoader

/**
 * 制作失败弹窗
 */
class MakeFailedXPopup(context: Context) : CenterPopupView(context) {

    /**
     * 是否制作失败
     */
    var makeFailedState: Boolean = true
        set(value) {
            field = value
            // Before onCreate the binding is null, so only the field is stored and onCreate
            // applies it later.
            binding?.makeFailedImage?.also {
                ImageLoader.load(it,
                    if (value) R.mipmap.ic_make_failed else R.mipmap.ic_make_error)
            }
        }

    /**
     * 更换图片监听
     */
    var onChangePictureListener: ChangePictureListener? = null

    private var binding: XpopupMakeFailedBinding? = null

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun getImplLayoutId(): Int = R.layout.xpopup_make_failed

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMakeFailedBinding.bind(popupImplView)
        binding!!.apply {
            // With the default true state the failed image is shown, and false shows the error
            // image.
            ImageLoader.load(makeFailedImage,
                if (makeFailedState) R.mipmap.ic_make_failed else R.mipmap.ic_make_error)
            confirmButton.setOnClickListener(::onConfirmClick)
        }
    }

    /**
     * 确认点击
     */
    private fun onConfirmClick(view: View) {
        // Dismissing first means the change-picture callback runs after the popup has begun
        // closing.
        dismiss()
        onChangePictureListener?.onChangePicture()
    }

    /**
     * 更换图片监听
     */
    interface ChangePictureListener {

        /**
         * 更换图片
         */
        fun onChangePicture()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared so the destroyed popup keeps no reference to it.
        onChangePictureListener = null
    }

}
