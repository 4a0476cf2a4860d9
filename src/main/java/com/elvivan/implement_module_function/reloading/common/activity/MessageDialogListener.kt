package com.elvivan.implement_module_function.reloading.common.activity

import app.util.AppSettings
import com.elvivan.module.common.widget.dialog.MessageXPopup

/**
 * 消息弹窗按钮回报
 */
class MessageDialogListener(private val activity: ReloadingVideoSaveSuccessActivity) :
    MessageXPopup.MessageClickListener {
    /**
     * Both buttons save the choice first, so refreshFaceSwitch reads the updated setting.
     */
    override fun onConfirm() {
        AppSettings.setFaceSwitchOn(true)
        ReloadingVideoSaveSuccessActivity.refreshFaceSwitch(activity)
    }

    override fun onCancel() {
        AppSettings.setFaceSwitchOn(false)
        ReloadingVideoSaveSuccessActivity.refreshFaceSwitch(activity)
    }
}
