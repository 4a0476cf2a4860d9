/*
 * Second chance for the push permission, reached from ApplyPushPermissionXPopup after its request
 * is denied or cancelled. One button requests the push permission and then moves on to the
 * floating-window check whatever the answer; the other goes to that check directly.
 * checkFloatPermission either ends the chain with onPermissionResult, when SYSTEM_ALERT_WINDOW is
 * already granted, or opens ApplyFloatPermissionXPopup with the same listener.
 */
package com.elvivan.module.common.widget.dialog.notification

import listener.NotificationPermissionListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupApplyPushPermissionConfirmBinding
import com.lxj.xpopup.core.CenterPopupView
import util.ColorHelper
import popup.XPopup

class ApplyPushPermissionConfirmXPopup(context: Context) : CenterPopupView(context) {

    private var notificationPermissionListener: NotificationPermissionListener? = null
    private var binding: XpopupApplyPushPermissionConfirmBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_apply_push_permission_confirm
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupApplyPushPermissionConfirmBinding.bind(popupImplView)
        binding?.let {
            // The handlers are crossed relative to their names: btnConfirm runs onCancelClick,
            // which requests the push permission, and btnCancel runs onConfirmClick, which goes
            // straight to the floating-window step.
            it.btnConfirm.setOnClickListener(::onCancelClick)
            it.btnCancel.setOnClickListener(::onConfirmClick)
        }
    }

    private fun onConfirmClick(view: View) {
        checkFloatPermission()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        requestPushPermission()
        dismiss()
    }

    private fun requestPushPermission() {
        XXPermissions.with(context)
            .permission("android.permission.NOTIFICATION_SERVICE")
            .request(object : OnPermissionCallback {
                // Grant and denial take the same path, so the push result never changes what comes
                // next.
                override fun onGranted(allPermissions: MutableList<String>?, all: Boolean) {
                    checkFloatPermission()
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    checkFloatPermission()
                }
            })
    }

    /**
     * Copies this popup's listener into the new ApplyFloatPermissionXPopup, which can itself lead
     * on to ApplyFloatPermissionConfirmXPopup before onPermissionResult is called.
     */
    private fun showFloatPermissionPopup() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .isDarkTheme(false)
            .popupColor(ColorHelper.getColor(R.color.black))
            .asCustom(
                ApplyFloatPermissionXPopup(context).apply {
                    setNotificationPermissionListener(this@ApplyPushPermissionConfirmXPopup.notificationPermissionListener)
                }
            ).show()
    }

    // Finishes the flow if the floating-window permission is already held, else asks for it
    private fun checkFloatPermission() {
        if (XXPermissions.isGranted(context, "android.permission.SYSTEM_ALERT_WINDOW")) {
            notificationPermissionListener?.onPermissionResult()
        } else {
            showFloatPermissionPopup()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setNotificationPermissionListener(null)
    }

    fun setNotificationPermissionListener(notificationPermissionListener: NotificationPermissionListener?) {
        this.notificationPermissionListener = notificationPermissionListener
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }
}
