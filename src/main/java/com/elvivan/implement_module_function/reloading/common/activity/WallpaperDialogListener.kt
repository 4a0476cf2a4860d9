package com.elvivan.implement_module_function.reloading.common.activity

import com.elvivan.module.common.widget.dialog.SetWallPagerXPopup

/**
 * 壁纸设置弹窗回报
 */
class WallpaperDialogListener(private val activity: ReloadingVideoSaveSuccessActivity) :
    SetWallPagerXPopup.WallpaperSetListener {
    /**
     * The set button opens the wallpaper's pay page; skip only resumes the header video.
     */
    override fun onConfirm() {
        activity.openWallPagerPay()
    }

    override fun onCancel() {
        activity.playHeadVideoIfVisible()
    }
}
