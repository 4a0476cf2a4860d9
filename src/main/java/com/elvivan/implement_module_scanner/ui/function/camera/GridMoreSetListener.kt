/*
 * Applies toggles from the more-settings popup to the camera screen: the grid switch shows or
 * hides the grid line overlay, and auto crop goes to the recognition fragment.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import ext.setVisible

import com.elvivan.implement_module_scanner.ui.function.camera.dialog.CameraMoreSetXpopup

class GridMoreSetListener(private val activity: CameraExActivity) :
    CameraMoreSetXpopup.SettingChangeListener {
    override fun onGridLinesChanged(enabled: Boolean) {
        activity.getViewBinding().gridLineView.setVisible(enabled)
    }

    override fun onAutoCropChanged(enabled: Boolean) {
        activity.recognizFragment.setAutoCrop(enabled)
    }
}
