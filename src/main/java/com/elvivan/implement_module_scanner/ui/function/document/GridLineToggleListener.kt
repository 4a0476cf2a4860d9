/*
 * Applies toggles from the camera's more-settings popup. The grid lines switch shows or hides
 * binding.gridLine directly, while the auto-crop switch is handed to the activity's
 * cameraPresenter without touching any view.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import com.elvivan.implement_module_scanner.ui.function.camera.dialog.CameraMoreSetXpopup
import ext.setVisible

/**
 * 栅格线开关切换监听器
 * 监听设置弹窗中开关的切换，更新栅格线的显示状态及自动裁剪设置
 *
 * @param activity 宿主 Activity，用于访问栅格线视图
 */
class GridLineToggleListener : CameraMoreSetXpopup.SettingChangeListener {

    private val activity: SimpleCameraExActivity

    constructor(activity: SimpleCameraExActivity) {
        this.activity = activity
    }

    override fun onGridLinesChanged(isVisible: Boolean) {
        val gridLines = activity.binding.gridLine
        gridLines.setVisible(isVisible)
    }

    override fun onAutoCropChanged(isEnabled: Boolean) {
        activity.cameraPresenter.setAutoCropEnabled(isEnabled)
    }
}
