/*
 * Sets up the shared camera screen for turning photos into a PDF. Unlike the area and count modes,
 * it leaves the single/multiple toggle visible, so showSelectedImages branches on it. In single
 * selection, the paths and camera config go straight to the image editor. In multiple selection,
 * the images stay on screen as a preview thumbnail with a count, and showFeatureIcons later sends
 * the collected paths to the multi-image editor.
 */
package app.camera.ident

import androidx.core.os.bundleOf
import android.content.Context
import android.view.View
import app.resource.RouteNavigator
import app.support.ImageListConverter
import camera.ui.CameraUiPresenter
import com.bumptech.glide.integration.webp.decoder.il11iiIIl1I_2
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import app.imageoption.ImageOptions
import imageloader.ImageLoader
import java.util.ArrayList

class PdfCameraMode(context: Context, binding: FragmentCameraBinding) : CameraUiPresenter(context, binding) {

    override fun disableButtons() {
        with(getCameraConfig()) {
            setGifEnabled(false)
            setPortraitEnabled(false)
            setFlashMode(2)
            setBeautyEnabled(false)
            setCaptureMode(1)
        }
    }

    /**
     * Overridden to navigate rather than show icons. The collected paths and the camera config go
     * to the multi-image editor, and then the permission tip is shown.
     */
    override fun showFeatureIcons() {
        RouteNavigator.navigate(
            context,
            "/picedit/PicEditMutipleActivity",
            bundleOf(
                "imagePaths" to getPaths(),
                "config" to getCameraConfig(),
                "nextType" to 7
            )
        )
        showPermissionTip()
    }

    override fun updateTimer() {
        super.updateTimer()
        with(binding) {
            // The toggle starts on single. The user can switch it to multipe, which changes the
            // branch taken in showSelectedImages.
            signleOrMultipeGroup.visibility = View.VISIBLE
            signle.isSelected = true
            multipe.isSelected = false
            guochangCenterImage.setImageResource(R.mipmap.camera_ic_pdf)
            guochangCenterTitle.text = context.getString(com.elvivan.module.common.R.string.image_to_pdf)
        }
    }

    override fun showSelectedImages(paths: ArrayList<String>) {
        super.showSelectedImages(paths)
        // If neither toggle is selected, nothing happens after the base call.
        if (binding.signle.isSelected) {
            RouteNavigator.navigate(
                context,
                "/picedit/PicEditActivity",
                bundleOf(
                    "imagePaths" to getPaths(),
                    "config" to getCameraConfig(),
                    "currentPageType" to 7,
                    "comeWhere" to 1
                )
            )
            showPermissionTip()
        } else if (binding.multipe.isSelected) {
            // 多选：显示预览图与数量
            binding.apply {
                // Each call reloads the thumbnail through ImageListConverter.previewOf over all
                // collected paths and rewrites the count. For example, three paths give the text
                // "3".
                inputImagesGroup.visibility = View.VISIBLE
                ImageLoader.with(context)
                    .load(ImageListConverter.previewOf(getPaths()))
                    .set(
                        il11iiIIl1I_2.iI1iI1I1iiIl,
                        ImageOptions.PREVIEW_VALUE
                    ).into(inputImages)
                imageNum.text = getPaths().size.toString()
            }
        }
    }
}
