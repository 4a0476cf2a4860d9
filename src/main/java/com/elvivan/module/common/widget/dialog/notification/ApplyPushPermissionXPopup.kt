/*
 * A centered popup that asks for the push permission and then, if needed, the floating-window
 * permission; the other three popups can all be reached from it. Confirm requests the push
 * permission through XXPermissions. A grant either ends the chain with onPermissionResult, when
 * SYSTEM_ALERT_WINDOW is already held, or opens ApplyFloatPermissionXPopup. A denial or the cancel
 * button opens ApplyPushPermissionConfirmXPopup for a second try. Each follow-up popup receives
 * this popup's listener, so the same listener gets the final onPermissionResult call.
 */
package com.elvivan.module.common.widget.dialog.notification

import listener.NotificationPermissionListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupApplyPushPermissionBinding
import com.lxj.xpopup.core.CenterPopupView
import util.ColorHelper
import popup.XPopup

class ApplyPushPermissionXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Nulled in onDestroy; the permission callbacks read it when they fire, not when the request
     * starts.
     */
    private var notificationPermissionListener: NotificationPermissionListener? = null

    private var binding: XpopupApplyPushPermissionBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_apply_push_permission
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupApplyPushPermissionBinding.bind(popupImplView)
        binding?.let {
            it.btnConfirm.setOnClickListener(::onConfirmClick)
            it.btnCancel.setOnClickListener(::onCancelClick)
        }
    }

    private fun onConfirmClick(view: View) {
        requestPushPermission()
        dismiss()
    }

    private fun requestPushPermission() {
        XXPermissions.with(context)
            .permission("android.permission.NOTIFICATION_SERVICE")
            .request(object : OnPermissionCallback {
                override fun onGranted(allPermissions: MutableList<String>?, all: Boolean) {
                    // Push is granted; continue with the floating-window permission if still missing
                    if (XXPermissions.isGranted(context, "android.permission.SYSTEM_ALERT_WINDOW")) {
                        notificationPermissionListener?.onPermissionResult()
                    } else {
                        showFloatPermissionPopup()
                    }
                }

                // A refused push request, like the cancel button, leads to
                // ApplyPushPermissionConfirmXPopup rather than ending the chain.
                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    showPushPermissionPopup()
                }
            })
    }

    /**
     * Unlike the matching builders in the other popups, this one does not call isDarkTheme(false),
     * so the theme stays at the builder's default.
     */
    private fun showFloatPermissionPopup() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .popupColor(ColorHelper.getColor(R.color.black))
            .asCustom(
                ApplyFloatPermissionXPopup(context).apply {
                    setNotificationPermissionListener(this@ApplyPushPermissionXPopup.notificationPermissionListener)
                }
            ).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        setNotificationPermissionListener(null)
    }

    fun setNotificationPermissionListener(notificationPermissionListener: NotificationPermissionListener?) {
        this.notificationPermissionListener = notificationPermissionListener
    }

    /**
     * Used by both the denial callback and onCancelClick; the new popup gets whatever listener is
     * set at the moment it is built.
     */
    private fun showPushPermissionPopup() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .popupColor(ColorHelper.getColor(R.color.black))
            .asCustom(
                ApplyPushPermissionConfirmXPopup(context).apply {
                    setNotificationPermissionListener(this@ApplyPushPermissionXPopup.notificationPermissionListener)
                }
            ).show()
    }

    private fun onCancelClick(view: View) {
        showPushPermissionPopup()
        dismiss()
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

}
