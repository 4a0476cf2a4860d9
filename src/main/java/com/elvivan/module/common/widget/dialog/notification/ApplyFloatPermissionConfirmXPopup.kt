/*
 * Last step of the floating-window permission chain: a centered popup whose confirm button asks
 * once more for SYSTEM_ALERT_WINDOW through XXPermissions and whose cancel button ends the chain.
 * Grant, denial and cancel each call the listener's onPermissionResult, so the caller learns only
 * that the chain has finished, not its outcome, and must check permission state itself if it needs
 * to know.
 */
package com.elvivan.module.common.widget.dialog.notification

import listener.NotificationPermissionListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupApplyFloatPermissionConfirmBinding
import com.lxj.xpopup.core.CenterPopupView

class ApplyFloatPermissionConfirmXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Handed down by ApplyFloatPermissionXPopup and cleared in onDestroy; once it is null, the
     * safe calls below report to no one.
     */
    private var notificationPermissionListener: NotificationPermissionListener? = null

    private var binding: XpopupApplyFloatPermissionConfirmBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_apply_float_permission_confirm
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupApplyFloatPermissionConfirmBinding.bind(popupImplView)
        binding?.let {
            it.btnConfirm.setOnClickListener(::onConfirmClick)
            it.btnCancel.setOnClickListener(::onDenyClick)
        }
    }

    /**
     * Starts the request, then closes this popup; the outcome arrives later through the
     * OnPermissionCallback.
     */
    private fun onConfirmClick(view: View) {
        requestFloatPermission()
        dismiss()
    }

    private fun requestFloatPermission() {
        XXPermissions.with(context)
            .permission("android.permission.SYSTEM_ALERT_WINDOW")
            .request(object : OnPermissionCallback {
                override fun onGranted(allPermissions: MutableList<String>?, all: Boolean) {
                    notificationPermissionListener?.onPermissionResult()
                }

                // A denial is reported exactly like a grant, so no further popup follows this one.
                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    notificationPermissionListener?.onPermissionResult()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        setNotificationPermissionListener(null)
    }

    fun setNotificationPermissionListener(notificationPermissionListener: NotificationPermissionListener?) {
        this.notificationPermissionListener = notificationPermissionListener
    }

    private fun onDenyClick(view: View) {
        notificationPermissionListener?.onPermissionResult()
        dismiss()
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

}
