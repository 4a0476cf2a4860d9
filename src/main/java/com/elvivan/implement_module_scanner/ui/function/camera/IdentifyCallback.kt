package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.IdentifyFragment
import helper.FileHelper

class IdentifyCallback(private val activity: CameraExActivity) : IdentifyFragment.NavigationHelper {
    /**
     * Runs applyScanExcel before the subtitle text is updated.
     */
    override fun onSubtitleChanged(position: Int, subTitle: String) {
        activity.applyScanExcel()
        activity.getBinding().subTitleView.text = subTitle
    }

    /**
     * Files are deleted before the list is cleared, since clearing first would lose their paths.
     */
    override fun onClearRequested() {
        FileHelper.deleteFiles(activity.imagePaths)
        activity.imagePaths.clear()
        activity.showLicenseInput()
    }
}
