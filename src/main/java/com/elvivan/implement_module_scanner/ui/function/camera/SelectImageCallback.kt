/*
 * Handles images returned by the picture selector by appending their local paths to the activity's
 * shared image list and previewing the newest one. It then switches the current function fragment
 * between single-image and multi-image mode. Every later step reads the updated size of that path
 * list. When the size equals the photo limit for the current function, control passes to the
 * activity's goNext.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import photolimit.PhotoLimit
import ext.show
import android.graphics.BitmapFactory
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.util.PictureSelectorUtil
import utils.FileUtils

class SelectImageCallback(private val activity: CameraExActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first result's path is checked for support, and a failure ignores the whole
        // batch; indexing item 0 expects a non-empty result list.
        val filePath = result[0].path
        if (!FileUtils.isSupported(filePath)) {
            return
        }
        for (media in result) {
            val remainingSelection = PictureSelectorUtil.getLocalPath(media)
            // Items whose local path resolves to null are skipped. The input view is refreshed and
            // shown once for each path added.
            if (remainingSelection != null) {
                activity.getImagePaths().add(remainingSelection)
                activity.updateIdentifyInput()
                activity.getViewBinding().licenseFocusModeInputImage.show()
            }
        }
        // The previous preview bitmap is recycled to free its memory before being replaced; the
        // last path in the list, the newest image, is decoded.
        activity.previewBitmap?.recycle()
        val selectedBitmap = BitmapFactory.decodeFile(
            activity.getImagePaths()[activity.getImagePaths().lastIndex]
        )
        activity.previewBitmap = selectedBitmap
        activity.setBitmapPreview(activity.previewBitmap)
        val currentFragment = activity.currentFragment
        // With two or more images, the current fragment enters multi mode, the sub-function bar is
        // shown and the fragments are hidden. For example, three paths on the PDF fragment call
        // setMode(true).
        if (activity.getImagePaths().size > 1) {
            // The current fragment is matched by equality against each function fragment; one
            // matching none changes no fragment, though the fragments' visibility below is still
            // set.
            when (currentFragment) {
                activity.scanDocumentFragment -> {
                    activity.setSubFunctionVisible(true)
                    activity.scanDocumentFragment?.setMode(true)
                    activity.scanDocumentFragment?.setContentVisible(false)
                }
                activity.imgPdfFragment -> {
                    activity.setSubFunctionVisible(true)
                    activity.imgPdfFragment?.setMode(true)
                    activity.imgPdfFragment?.setContentVisible(false)
                }
                activity.imgWordFragment -> {
                    activity.setSubFunctionVisible(true)
                    activity.imgWordFragment?.setMode(true)
                    activity.imgWordFragment?.setContentVisible(false)
                }
                activity.scanOcrFragment -> {
                    activity.setSubFunctionVisible(true)
                    activity.scanOcrFragment?.setMode(true)
                    activity.scanOcrFragment?.setContentVisible(false)
                }
            }
            activity.setFragmentsVisible(false)
        } else if (activity.getImagePaths().size == 1) {
            // With exactly one image, the same fragment gets single mode, the sub-function bar is
            // hidden and the fragments are shown again; an empty list changes neither.
            when (currentFragment) {
                activity.scanDocumentFragment -> {
                    activity.setSubFunctionVisible(false)
                    activity.scanDocumentFragment?.setMode(false)
                    activity.scanDocumentFragment?.setContentVisible(false)
                }
                activity.imgPdfFragment -> {
                    activity.setSubFunctionVisible(false)
                    activity.imgPdfFragment?.setMode(false)
                    activity.imgPdfFragment?.setContentVisible(false)
                }
                activity.imgWordFragment -> {
                    activity.setSubFunctionVisible(false)
                    activity.imgWordFragment?.setMode(false)
                    activity.imgWordFragment?.setContentVisible(false)
                }
                activity.scanOcrFragment -> {
                    activity.setSubFunctionVisible(false)
                    activity.scanOcrFragment?.setMode(false)
                    activity.scanOcrFragment?.setContentVisible(false)
                }
            }
            activity.setFragmentsVisible(true)
        }
        activity.showSubTitle()
        // Move on once the number of selected images reaches the count for the current function
        if (activity.getImagePaths().size == PhotoLimit.getLimit(
                activity.functionId,
                activity.scanDocumentFragment.hasImages(),
                activity.scanOcrFragment.hasImages(),
                activity.imgWordFragment.hasImages(),
                activity.imgPdfFragment.hasImages(),
                activity.identifyFragment.canSkipSplash
            )
        ) {
            // The limit depends on the function id, on whether each function fragment already
            // holds images, and on canSkipSplash. If the limit is 2, goNext runs at exactly 2
            // paths but not at 3.
            activity.goNext()
        }
    }

    /**
     * Cancelling the selector leaves the paths and views unchanged.
     */
    override fun onCancel() {}
}
