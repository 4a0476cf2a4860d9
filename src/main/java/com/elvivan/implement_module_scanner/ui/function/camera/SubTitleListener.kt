package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.HomeWorkFragment

class SubTitleListener(private val activity: CameraExActivity) : HomeWorkFragment.LicenseSelectListener {
    override fun onLicenseSelected(position: Int, subTitle: String) {
        // Enters the homework shooting mode (showInputImageMode) before the selected subtitle is shown.
        activity.showInputImageMode()
        activity.getViewBinding().txtSubTitle.text = subTitle
    }
}
