package com.elvivan.implement_module_function.reloading.common.activity

import com.elvivan.module.common.widget.dialog.SetCallShowXPopup

/**
 * 来电秀设置弹窗回报
 */
class CallShowDialogListener(private val activity: ReloadingVideoSaveSuccessActivity) :
    SetCallShowXPopup.CallShowSetListener {
    /**
     * The set button opens the call show's pay page; skip only resumes the header video.
     */
    override fun onConfirm() {
        activity.openCallShowPreview()
    }

    override fun onCancel() {
        activity.playHeadVideoIfVisible()
    }
}
