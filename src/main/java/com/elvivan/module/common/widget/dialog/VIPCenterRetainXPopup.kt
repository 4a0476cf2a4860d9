/*
 * A centred retention dialog that shows the image from a VIPRetainBean and offers leave and close
 * buttons. The image loads both from setRetainBean and from onCreate, so the bean may be set
 * before or after the views exist. Leave waits until the dismissal finishes before it calls the
 * callback, while close only dismisses. The callback is cleared on destroy.
 */
package com.elvivan.module.common.widget.dialog

import ext.app_loadImage

import android.content.Context

import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.databinding.XpopupVipCenterRetainBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 功能：VIP中心挽留弹窗
 */
class VIPCenterRetainXPopup(context: Context) : CenterPopupView(context) {

    // 离开点击回调
    private var leaveClickListener: (() -> Unit)? = null

    private var binding: XpopupVipCenterRetainBinding? = null

    private var retainBean: VIPRetainBean? = null

    fun setRetainBean(vipRetainBean: VIPRetainBean) {
        retainBean = vipRetainBean

        // If this runs before onCreate, the binding is still null and nothing loads; onCreate
        // repeats the load.
        loadRetainImage()
    }

    fun setOnLeaveClickListener(listener: (() -> Unit)? = null) {
        leaveClickListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_vip_center_retain
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVipCenterRetainBinding.bind(popupImplView)

        loadRetainImage()

        val binding = binding!!
        binding.btnLeave.setOnClickListener {
            // dismissWith runs the callback only once the dialog has finished dismissing.
            dismissWith {
                leaveClickListener?.invoke()
            }
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    fun loadRetainImage() {
        // This does nothing until onCreate has set the binding.
        binding?.ivImage?.app_loadImage(retainBean?.image)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the callback stops a destroyed dialog from keeping the caller's lambda.
        setOnLeaveClickListener(null)
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
