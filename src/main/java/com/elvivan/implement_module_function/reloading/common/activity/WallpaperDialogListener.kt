package com.elvivan.implement_module_function.reloading.common.activity

import com.elvivan.module.common.widget.dialog.SetWallPagerXPopup

/**
 * 壁纸设置弹窗回报
 */
class WallpaperDialogListener(private val activity: ReloadingVideoSaveSuccessActivity) :
    SetWallPagerXPopup.WallpaperSetListener {
    /**
     * The wallpaper is applied before the activity is notified; cancel applies nothing and only
     * reports it.
     */
    override fun onConfirm() {
        ReloadingVideoSaveSuccessActivity.getWallpaperSetter(activity).apply()
        ReloadingVideoSaveSuccessActivity.onSettingApplied(activity)
    }

    override fun onCancel() {
        ReloadingVideoSaveSuccessActivity.onWallpaperCancelled(activity)
    }
}
