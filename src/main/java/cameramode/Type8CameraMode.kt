package cameramode

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import app.resource.RouteNavigator
import camera.ui.CameraUiPresenter
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import java.util.ArrayList

/**
 * Mode 8, to Excel (the strip's 转Excel tab, the conversion pages' tabPos 8). A table is read from
 * one picture (the table result screen takes a document's first page), so the mode shoots single
 * only: a shot goes to the editor as an Excel page (currentPageType 8), which keeps it as a table
 * document.
 */
class Type8CameraMode(context: Context, binding: FragmentCameraBinding) : CameraUiPresenter(context, binding) {

    override fun getPageCount(): Int = 1

    override fun disableButtons() {
        with(cameraConfig) {
            setGifEnabled(false)
            setPortraitEnabled(false)
            setFlashMode(2)
            setBeautyEnabled(false)
            setCaptureMode(1)
        }
    }

    override fun updateTimer() {
        super.updateTimer()
        with(binding) {
            // As in the area mode, the switch is hidden and single is forced, so every shot or
            // pick reaches the editor.
            signleOrMultipeGroup.visibility = View.GONE
            signle.isSelected = true
            multipe.isSelected = false
            guochangCenterImage.setImageResource(R.mipmap.camera_ic_file)
            guochangCenterTitle.text = context.getString(com.elvivan.module.common.R.string.scan_excel)
        }
    }

    override fun showSelectedImages(paths: ArrayList<String>) {
        super.showSelectedImages(paths)
        if (binding.signle.isSelected) {
            RouteNavigator.navigate(
                context,
                "/picedit/PicEditActivity",
                bundleOf(
                    "imagePaths" to ArrayList(paths),
                    "config" to cameraConfig,
                    "currentPageType" to 8,
                    "comeWhere" to 1
                )
            )
            showPermissionTip()
        }
    }
}
