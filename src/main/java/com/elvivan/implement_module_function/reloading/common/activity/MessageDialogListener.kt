package com.elvivan.implement_module_function.reloading.common.activity

import app.util.AppSettings
import com.elvivan.module.common.widget.dialog.MessageXPopup

/**
 * 消息弹窗按钮回报
 */
class MessageDialogListener(private val activity: ReloadingVideoSaveSuccessActivity) :
    MessageXPopup.MessageClickListener {
    /**
     * Both buttons save the choice first (confirm is the silent mode, cancel the sound mode), so
     * the wallpaper players read it once the wallpaper is set.
     */
    override fun onConfirm() {
        AppSettings.setWallPagerVoice(false)
        activity.setWallPagerPermission()
    }

    override fun onCancel() {
        AppSettings.setWallPagerVoice(true)
        activity.setWallPagerPermission()
    }
}
