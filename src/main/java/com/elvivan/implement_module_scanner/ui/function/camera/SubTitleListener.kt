package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.HomeWorkFragment

class SubTitleListener(private val activity: CameraExActivity) : HomeWorkFragment.LicenseSelectListener {
    override fun onLicenseSelected(position: Int, subTitle: String) {
        // Runs FUNCTION_SCAN_EXCEL before the selected subtitle is shown.
        activity.FUNCTION_SCAN_EXCEL()
        activity.mBinding.subtitleText.text = subTitle
    }
}
