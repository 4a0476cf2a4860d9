package com.elvivan.module.common.widget.dialog

import android.content.Context
import com.elvivan.module.common.R
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 换脸入口的滑动引导弹窗: shown once over the entrance page, closed by a tap anywhere.
 */
class ChangeFaceScrollGuideXPopup(context: Context) : FullScreenPopupView(context) {

    private var onPictureSingingShowListener: (() -> Unit)? = null

    /** Called when the guide draws its own picture-singing tab over the page's one. */
    fun setOnPictureSingingShowListener(listener: () -> Unit) {
        onPictureSingingShowListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_change_face_scroll_guide

    override fun onCreate() {
        super.onCreate()
        onPictureSingingShowListener?.invoke()
        popupImplView.setOnClickListener { dismiss() }
    }
}
