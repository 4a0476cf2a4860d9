package com.elvivan.implement_module_scanner.ui.function.camera

import common.ClassMarker
import extensions.show
import android.graphics.BitmapFactory
import com.leo.picture.lib.entity.LocalMedia
import callback.ResultCallback
import helper.MediaPathHelper
import utils.FileUtils

/**
 * Handles images picked from the gallery. It records their paths, shows the newest one as the
 * preview and updates the panels for the current function.
 */
class SelectImageCallback(private val activity: CameraExActivity) : ResultCallback<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Throws if the result is empty. Only the first item's path is checked, and an unsupported
        // one rejects the whole batch.
        val filePath = result[0].FJCckEnQPcFqkPCEQuuj()
        if (!FileUtils.isSupported(filePath)) {
            return
        }
        // Items whose path resolves to null are skipped. The license input and image view are
        // re-shown for each added path.
        for (media in result) {
            val remainingSelection = MediaPathHelper.getPath(media)
            if (remainingSelection != null) {
                activity.imagePaths.add(remainingSelection)
                activity.showLicenseInput()
                activity.getBinding().licenseFocusModeInputImage.show()
            }
        }
        // The old preview bitmap is recycled to free its pixel memory before the next decode. It
        // must not be drawn after this.
        activity.getPreviewBitmap()?.recycle()
        // Decodes the most recently added path. This throws if imagePaths is still empty, and
        // decodeFile returns null for an unreadable file.
        val selectedBitmap = BitmapFactory.decodeFile(
            activity.imagePaths[activity.imagePaths.lastIndex]
        )
        activity.processBitmap(selectedBitmap)
        activity.showPreview(activity.getPreviewBitmap())
        val currentFragment = activity.currentParentFragment
        // With several images, the detail view shows and the fragments hide. With exactly one, the
        // fragments show. With none, visibility is unchanged.
        if (activity.imagePaths.size > 1) {
            when (currentFragment) {
                activity.scanDocumentFragment -> {
                    activity.setSubFunctionVisible(true)
                    activity.scanDocumentFragment?.setDetailVisible(true)
                    activity.scanDocumentFragment?.setListVisible(false)
                }
                activity.imgPdfFragment -> {
                    activity.setSubFunctionVisible(true)
                    activity.imgPdfFragment?.setDetailVisible(true)
                    activity.imgPdfFragment?.setListVisible(false)
                }
                activity.imgWordFragment -> {
                    activity.setSubFunctionVisible(true)
                    activity.imgWordFragment?.setDetailVisible(true)
                    activity.imgWordFragment?.setListVisible(false)
                }
                activity.scanOcrFragment -> {
                    activity.setSubFunctionVisible(true)
                    activity.scanOcrFragment?.setDetailVisible(true)
                    activity.scanOcrFragment?.setListVisible(false)
                }
            }
            activity.setFragmentsVisible(false)
        } else if (activity.imagePaths.size == 1) {
            when (currentFragment) {
                activity.scanDocumentFragment -> {
                    activity.setSubFunctionVisible(false)
                    activity.scanDocumentFragment?.setDetailVisible(false)
                    activity.scanDocumentFragment?.setListVisible(false)
                }
                activity.imgPdfFragment -> {
                    activity.setSubFunctionVisible(false)
                    activity.imgPdfFragment?.setDetailVisible(false)
                    activity.imgPdfFragment?.setListVisible(false)
                }
                activity.imgWordFragment -> {
                    activity.setSubFunctionVisible(false)
                    activity.imgWordFragment?.setDetailVisible(false)
                    activity.imgWordFragment?.setListVisible(false)
                }
                activity.scanOcrFragment -> {
                    activity.setSubFunctionVisible(false)
                    activity.scanOcrFragment?.setDetailVisible(false)
                    activity.scanOcrFragment?.setListVisible(false)
                }
            }
            activity.setFragmentsVisible(true)
        }
        activity.showSubTitle()
        // Move on once the number of selected images reaches the count for the current function
        if (activity.imagePaths.size == ClassMarker.countFor(
                activity.functionId,
                activity.scanDocumentFragment?.hasContent() == true,
                activity.scanOcrFragment?.hasContent() == true,
                activity.imgWordFragment?.hasContent() == true,
                activity.imgPdfFragment?.hasContent() == true,
                activity.identifyFragment?.currentPosition()
            )
        ) {
            activity.onLayerNext()
        }
    }

    override fun onCancel() {}
}
