package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.widget.TextView

import com.elvivan.module.common.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 选择人脸来源：拍照或从相册选择。The listener gets true for the camera and false for the
 * gallery; the popup is dismissed first. Cancel only dismisses.
 */
class ChoiceFaceXPopup(context: Context) : BottomPopupView(context) {

    private var onMenuClickListener: ((Boolean) -> Unit)? = null

    fun setOnMenuClickListener(listener: (isCamera: Boolean) -> Unit) {
        onMenuClickListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_choice_face
    }

    override fun onCreate() {
        super.onCreate()
        popupImplView?.findViewById<TextView>(R.id.tv_camera)?.setOnClickListener {
            dismiss()
            onMenuClickListener?.invoke(true)
        }
        popupImplView?.findViewById<TextView>(R.id.tv_gallery)?.setOnClickListener {
            dismiss()
            onMenuClickListener?.invoke(false)
        }
        popupImplView?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
    }
}
