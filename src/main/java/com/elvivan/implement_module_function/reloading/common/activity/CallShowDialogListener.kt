package com.elvivan.implement_module_function.reloading.common.activity

import com.elvivan.module.common.widget.dialog.SetCallShowXPopup

/**
 * 来电秀设置弹窗回报
 */
class CallShowDialogListener(private val activity: ReloadingVideoSaveSuccessActivity) :
    SetCallShowXPopup.CallShowSetListener {
    /**
     * The call show is applied before the activity is notified; cancel applies nothing and only
     * reports it.
     */
    override fun onConfirm() {
        ReloadingVideoSaveSuccessActivity.getCallShowSetter(activity).apply()
        ReloadingVideoSaveSuccessActivity.onSettingApplied(activity)
    }

    override fun onCancel() {
        ReloadingVideoSaveSuccessActivity.onCallShowCancelled(activity)
    }
}
