/*
 * Configures the shared camera presenter for an image-to-word mode with a single/multiple toggle.
 * updateTimer starts in single mode. showSelectedImages then either forwards the picks straight to
 * the single-page editor route, or in multiple mode shows a preview with a count. disableButtons
 * turns off flash, demo and banner and sets mode 2 with a maxCount of 1. showLoadingDialog opens
 * the multi-page editor with the collected paths.
 */
package app.camera.ident

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import camera.ui.CameraUiPresenter
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import imageoptions.GlideOptions
import app.resource.RouteNavigator
import app.support.ImageListConverter
import imageloader.ImageLoader

class ImageToWordFragment(context: Context, binding: FragmentCameraBinding) :
    CameraUiPresenter(context, binding) {
    override fun updateTimer() {
        super.updateTimer()
        with(binding) {
            signleOrMultipeGroup.visibility = View.VISIBLE
            // The two toggles are set mutually exclusive here; showSelectedImages branches on
            // them, and if neither is selected it does nothing beyond super.
            signle.isSelected = true
            multipe.isSelected = false
            guochangCenterImage.setImageResource(R.mipmap.camera_ic_work)
            guochangCenterTitle.text = context.getString(com.elvivan.module.common.R.string.image_to_word)
        }
    }

    override fun showSelectedImages(path: ArrayList<String>) {
        super.showSelectedImages(path)
        with(binding) {
            // Single mode opens the editor directly, multiple mode shows a preview of the picks
            if (signle.isSelected) {
                // currentPageType 6 matches the nextType 6 that showLoadingDialog passes to the
                // multi-page route.
                RouteNavigator.navigate(context, "/picedit/PicEditActivity", bundleOf(
                    "imagePaths" to paths,
                    "config" to cameraConfig,
                    "currentPageType" to 6,
                    "comeWhere" to 1
                ))
                showPermissionTip()
            } else if (multipe.isSelected) {
                inputImagesGroup.visibility = View.VISIBLE
                ImageLoader.with(context)
                    .load(ImageListConverter.convert(paths))
                    .set(
                        com.bumptech.glide.integration.webp.decoder.il11iiIIl1I_2.iI1iI1I1iiIl,
                        GlideOptions.WEBP_FRAME_CACHE
                    )
                    .into(inputImages)
                // The count shown beside the preview, so three picked images display 3.
                imageNum.text = "${paths.size}"
            }
        }
    }

    override fun disableButtons() {
        // Overrides the base version without calling super and writes straight into cameraConfig,
        // which both editor routes receive in their bundles.
        cameraConfig.isFlashEnabled = false
        cameraConfig.isDemoEnabled = false
        cameraConfig.mode = 2
        cameraConfig.isBannerEnabled = false
        cameraConfig.maxCount = 1
    }

    override fun showLoadingDialog() {
        // Sends the same paths and cameraConfig as the single-mode route, but under nextType
        // instead of currentPageType and without comeWhere.
        RouteNavigator.navigate(context, "/picedit/PicEditMutipleActivity", bundleOf(
            "imagePaths" to paths,
            "config" to cameraConfig,
            "nextType" to 6
        ))
        showPermissionTip()
    }
}
