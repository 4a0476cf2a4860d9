/*
 * Sets up the shared camera screen for area photos. It turns off the GIF, portrait and beauty
 * options, fixes the flash and capture settings, hides the single/multiple toggle with single
 * selected, and shows the area icon and title. When images are chosen, the base class handles them
 * first, and then the first collected path goes to the area photo route.
 */
package app.camera.ident

import androidx.core.os.bundleOf
import android.content.Context
import android.view.View
import app.resource.RouteNavigator
import camera.ui.CameraUiPresenter
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import java.util.ArrayList

class AreaCameraMode(context: Context, binding: FragmentCameraBinding) : CameraUiPresenter(context, binding) {

    override fun getPageCount(): Int = 1

    override fun disableButtons() {
        with(getCameraConfig()) {
            setGifEnabled(false)
            setPortraitEnabled(false)
            setFlashMode(2)
            setBeautyEnabled(false)
            setCaptureMode(1)
        }
    }

    override fun showFeatureIcons() {
    }

    override fun updateTimer() {
        super.updateTimer()
        with(binding) {
            // With the toggle hidden and signle selected, showSelectedImages takes its navigation
            // branch.
            signleOrMultipeGroup.visibility = View.GONE
            signle.isSelected = true
            multipe.isSelected = false
            guochangCenterImage.setImageResource(R.mipmap.camera_ic_area)
            guochangCenterTitle.text = context.getString(com.elvivan.module.common.R.string.take_photo_area)
        }
    }

    override fun showSelectedImages(paths: ArrayList<String>) {
        // 随后跳到面积拍照页
        super.showSelectedImages(paths)
        if (binding.signle.isSelected) {
            // Sends only getPaths()[0], so it expects at least one collected path; any further
            // paths are not passed on.
            RouteNavigator.navigate(
                context,
                "/measure/AreaPhotoActivity",
                bundleOf("imagePath" to getPaths()[0])
            )
            showPermissionTip()
        }
    }
}
