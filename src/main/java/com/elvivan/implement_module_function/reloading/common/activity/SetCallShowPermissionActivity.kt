/*
 * Shows a screen where the user grants four permission groups: contacts, phone calls, floating
 * window and notifications. Each group has a refresh method that reads the current state through
 * PermissionHelper and styles its button, and a request method that asks through
 * PermissionRequester and shows a toast on a permanent denial. onCreate sets up the window and
 * title bar, then calls initView, which registers the click listeners and immediately requests
 * every permission at once. onResume re-runs all four refreshes, so the buttons catch up after the
 * user returns from a prompt or from system settings.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import app.resource.ViewGradientUtils
import app.resource.getColor
import app.resource.getDrawable
import app.util.AppSettings
import app.util.PermissionHelper
import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.databinding.ActivitySetCallShowPermissionBinding

import toast.ToastUtils2

import app.reloading.injection.SetCallShowPermissionCallback
import app.reloading.injection.SetCallShowPermissionCallbackFactory
import permission.PermissionCallback
import permission.PermissionRequester

import me.charity.core.base.activity.BaseBindingActivity

/**
 * The route path lets this activity be opened through ARouter by that string, so any caller
 * navigating by path depends on it staying unchanged.
 */
@Route(path = "/common/reloading/SetCallShowPermissionActivity")
class SetCallShowPermissionActivity : BaseBindingActivity<ActivitySetCallShowPermissionBinding>() {
    /**
     * 设置悬浮窗权限状态
     */
    fun refreshFloatWindowState() {
        // When the permission is granted, the button reads as opened, is disabled so it cannot
        // start another request, and gets the theme gradient. Otherwise it is re-enabled and the
        // gradient is cleared. The other three refresh methods follow the same pattern for their
        // own buttons.
        if (PermissionHelper.isFloatWindowEnabled(this)) {
            binding.startFloatWindowPermission.text = "已开启"
            binding.startFloatWindowPermission.isEnabled = false
            ViewGradientUtils.applyGradient(
                binding.startFloatWindowPermission,
                com.elvivan.module.res.R.color.c_theme_start_color,
                com.elvivan.module.res.R.color.c_theme_end_color
            )
        } else {
            binding.startFloatWindowPermission.text = "去开启"
            binding.startFloatWindowPermission.isEnabled = true
            ViewGradientUtils.resetGradient(binding.startFloatWindowPermission)
        }
    }

    /**
     * 申请悬浮窗权限
     */
    fun requestFloatWindowPermission() {
        PermissionRequester.with(this).permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
            .request(object : PermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    // Only the enabled state is updated here, and the text and gradient wait for
                    // the next onResume. If just part of the requested list is granted, allGranted
                    // is false and the button stays clickable.
                    binding.startFloatWindowPermission.isEnabled = !allGranted
                }

                override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                    // The toast appears only for a permanent denial whose first entry is the
                    // overlay permission. A denial that can still be asked again shows nothing.
                    if (doNotAskAgain && !permissions.isNullOrEmpty()
                        && permissions[0] == Manifest.permission.SYSTEM_ALERT_WINDOW
                    ) {
                        ToastUtils2.show("允许使用悬浮窗权限被禁用，请到设置中打开")
                    }
                }
            })
    }

    /**
     * 设置通知权限状态
     */
    fun refreshNotificationState() {
        if (PermissionHelper.isNotificationEnabled(this)) {
            binding.startNotificationPermission.text = "已开启"
            binding.startNotificationPermission.isEnabled = false
            ViewGradientUtils.applyGradient(
                binding.startNotificationPermission,
                com.elvivan.module.res.R.color.c_theme_start_color,
                com.elvivan.module.res.R.color.c_theme_end_color
            )
        } else {
            binding.startNotificationPermission.text = "去开启"
            binding.startNotificationPermission.isEnabled = true
            ViewGradientUtils.resetGradient(binding.startNotificationPermission)
        }
    }

    /**
     * 申请通知权限
     */
    fun requestNotificationPermission() {
        PermissionRequester.with(this).permissions(PermissionHelper.notificationPermissions())
            .request(object : PermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    binding.startNotificationPermission.isEnabled = !allGranted
                }

                override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                    // Only the first denied permission picks the message. The notification
                    // listener permission and the write-settings permission each get their own
                    // toast, and any other first entry gets none.
                    if (doNotAskAgain && !permissions.isNullOrEmpty()) {
                        val permission = permissions[0]
                        if (permission == Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE) {
                            ToastUtils2.show("允许使用通知权限被禁用，请到设置中打开")
                        } else if (permission == Manifest.permission.WRITE_SETTINGS) {
                            ToastUtils2.show("允许修改系统设置权限被禁用，请到设置中打开")
                        }
                    }
                }
            })
    }

    /**
     * 设置联系人权限状态
     */
    fun refreshContractState() {
        if (PermissionHelper.isContractEnabled(this)) {
            binding.startContractPermission.text = "已开启"
            binding.startContractPermission.isEnabled = false
            ViewGradientUtils.applyGradient(
                binding.startContractPermission,
                com.elvivan.module.res.R.color.c_theme_start_color,
                com.elvivan.module.res.R.color.c_theme_end_color
            )
        } else {
            binding.startContractPermission.text = "去开启"
            binding.startContractPermission.isEnabled = true
            ViewGradientUtils.resetGradient(binding.startContractPermission)
        }
    }

    /**
     * 申请联系人权限
     */
    fun requestContactPermission() {
        PermissionRequester.with(this).permissions(PermissionHelper.contactPermissions())
            .request(object : PermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    binding.startContractPermission.isEnabled = !allGranted
                }

                override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                    // Any non-empty permanent denial shows the same message, whichever
                    // contact-related permission in the list was refused.
                    if (doNotAskAgain && !permissions.isNullOrEmpty()) {
                        ToastUtils2.show("允许读取联系人信息和通话记录权限被禁用，请到设置中打开")
                    }
                }
            })
    }

    /**
     * 设置拨打电话权限状态
     */
    fun refreshCallPhoneState() {
        if (PermissionHelper.isCallPhoneEnabled(this)) {
            binding.startCallPhonePermission.text = "已开启"
            binding.startCallPhonePermission.isEnabled = false
            ViewGradientUtils.applyGradient(
                binding.startCallPhonePermission,
                com.elvivan.module.res.R.color.c_theme_start_color,
                com.elvivan.module.res.R.color.c_theme_end_color
            )
        } else {
            binding.startCallPhonePermission.text = "去开启"
            binding.startCallPhonePermission.isEnabled = true
            ViewGradientUtils.resetGradient(binding.startCallPhonePermission)
        }
    }

    /**
     * 申请拨打电话权限
     */
    fun requestCallPhonePermission() {
        PermissionRequester.with(this).permissions(PermissionHelper.callPhonePermissions())
            .request(object : PermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    binding.startCallPhonePermission.isEnabled = !allGranted
                }

                override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                    if (doNotAskAgain && !permissions.isNullOrEmpty()) {
                        ToastUtils2.show("允许拨打电话和读取手机信息权限被禁用，请到设置中打开")
                    }
                }
            })
    }

    /**
     * 申请所有权限（一键开启）
     */
    fun requestAllPermissions() {
        // Results of the combined request go to a SetCallShowPermissionCallback built with this
        // activity, not to the per-button handlers above.
        PermissionRequester.with(this).permissions(PermissionHelper.allPermissions())
            .request(SetCallShowPermissionCallback(this))
    }

    /**
     * 申请特殊权限
     */
    fun requestSpecialPermission() {
        // Follows the same flow as requestAllPermissions, but with the special permission list and
        // a callback from SetCallShowPermissionCallbackFactory.
        PermissionRequester.with(this).permissions(PermissionHelper.specialPermissions())
            .request(SetCallShowPermissionCallbackFactory(this))
    }

    fun initView() {
        // Clicks on these five views are routed to onClick below, which dispatches by view id.
        setOnClickListeners(
            binding.startContractPermission,
            binding.startCallPhonePermission,
            binding.startFloatWindowPermission,
            binding.startNotificationPermission,
            binding.oneKeyStart
        )
        // Requesting everything during creation means the user is prompted as soon as the screen
        // opens, before onResume has refreshed any button.
        requestAllPermissions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏、录屏
        if (!AppSettings.allowScreenCapture() && !AppSettings.allowScreenRecording()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).apply {
            lllIi1iII1l11ll(false)
            Iil1l11lI1lIl1l1()
        }
        // getTitleBar may return null, and in that case the title, colors and back icon are simply
        // left unset.
        val bar = getTitleBar()
        if (bar != null) {
            bar.setTitle("权限开启")
            bar.setTitleColor(bar.getColor(com.elvivan.module.common.R.color.white))
            bar.setBackgroundColor(bar.getColor(com.elvivan.module.common.R.color.c_181818))
            bar.setLeftIcon(bar.getDrawable(me.charity.core.R.mipmap.ic_white_finish))
        }
        initView()
    }

    /**
     * Refreshing here picks up changes made in system settings or permission dialogs while the
     * activity was paused. In the shown code this is the only place where the button text changes
     * to 已开启.
     */
    override fun onResume() {
        super.onResume()
        refreshContractState()
        refreshCallPhoneState()
        refreshFloatWindowState()
        refreshNotificationState()
    }

    override fun onClick(v: View) {
        // The one_key_start id repeats the combined request that initView already made. Ids not
        // listed here fall through and do nothing.
        when (v.id) {
            com.elvivan.module.common.R.id.start_contract_permission -> requestContactPermission()
            com.elvivan.module.common.R.id.start_call_phone_permission -> requestCallPhonePermission()
            com.elvivan.module.common.R.id.start_float_window_permission -> requestFloatWindowPermission()
            com.elvivan.module.common.R.id.start_notification_permission -> requestNotificationPermission()
            com.elvivan.module.common.R.id.one_key_start -> requestAllPermissions()
        }
    }
}
