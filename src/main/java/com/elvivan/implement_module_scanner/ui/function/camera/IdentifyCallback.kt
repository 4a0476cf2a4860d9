/*
 * Lets the activity react to IdentifyFragment navigation: selecting switches to shooting mode with
 * a subtitle, and cancelling discards every collected image.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.IdentifyFragment
import utils.deleteFiles

class IdentifyCallback(private val activity: CameraExActivity) : IdentifyFragment.NavigationHelper {
    /**
     * Enters the card's shooting mode (showInputImageMode) before the subtitle text is updated.
     */
    override fun onSelected(position: Int, subTitle: String) {
        activity.showInputImageMode()
        activity.getViewBinding().txtSubTitle.text = subTitle
    }

    override fun onCancel() {
        // The files are deleted before the list is cleared, because clearing first would lose
        // their paths; the input view is then refreshed to show the empty list.
        deleteFiles(activity.getImagePaths())
        activity.getImagePaths().clear()
        activity.updateIdentifyInput()
    }
}
