/*
 * Asks for the floating-window (SYSTEM_ALERT_WINDOW) permission in a centered popup and, when the
 * user declines, hands over to ApplyFloatPermissionConfirmXPopup for a second request. Confirm
 * starts the XXPermissions request: a grant calls the listener's onPermissionResult directly,
 * while a denial or the cancel button opens the confirm popup instead. That popup receives this
 * one's listener and reports the end of the chain.
 */
package com.elvivan.module.common.widget.dialog.notification

import listener.NotificationPermissionListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupApplyFloatPermissionBinding
import com.lxj.xpopup.core.CenterPopupView
import util.ColorHelper
import popup.XPopup

class ApplyFloatPermissionXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Read when the follow-up popup is built, so the listener set at that moment is the one the
     * rest of the chain reports to.
     */
    private var notificationPermissionListener: NotificationPermissionListener? = null

    private var binding: XpopupApplyFloatPermissionBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_apply_float_permission
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupApplyFloatPermissionBinding.bind(popupImplView)
        binding?.let {
            it.btnConfirm.setOnClickListener(::onConfirmClick)
            it.btnCancel.setOnClickListener(::onCancelClick)
        }
    }

    private fun onConfirmClick(view: View) {
        requestFloatPermission()
        dismiss()
    }

    /**
     * Builds a new ApplyFloatPermissionConfirmXPopup with no shadow, light theme and black popup
     * colour, closable by touching outside; it runs from both the cancel click and the denial
     * callback.
     */
    private fun showConfirmPopup() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .isDarkTheme(false)
            .popupColor(ColorHelper.getColor(R.color.black))
            .asCustom(
                ApplyFloatPermissionConfirmXPopup(context).apply {
                    setNotificationPermissionListener(this@ApplyFloatPermissionXPopup.notificationPermissionListener)
                }
            ).show()
    }

    private fun requestFloatPermission() {
        XXPermissions.with(context)
            .permission("android.permission.SYSTEM_ALERT_WINDOW")
            .request(object : OnPermissionCallback {
                override fun onGranted(allPermissions: MutableList<String>?, all: Boolean) {
                    notificationPermissionListener?.onPermissionResult()
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    // Ask once more before giving up on the floating-window permission
                    showConfirmPopup()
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

    /**
     * The follow-up popup is shown before this one is dismissed, so cancelling asks the user again
     * rather than ending the chain here.
     */
    private fun onCancelClick(view: View) {
        showConfirmPopup()
        dismiss()
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

}
