/*
 * Configures the shared camera screen for picking pictures and returns them to the calling
 * activity. After the superclass runs, updateTimer cuts the controls down to the camera switch and
 * person image in single mode. showSelectedImages, showLoadingDialog and setImages each put the
 * inherited paths into a result intent, set RESULT_OK and finish the activity.
 */
package app.camera.ident

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import camera.ui.CameraUiPresenter
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding

/**
 * desc   : 选取图片url的界面实现
 */
class CameraPickView(context: Context, binding: FragmentCameraBinding) :
    CameraUiPresenter(context, binding) {

    /**
     * Runs the superclass setup first so these visibility settings override it; isVisible = false
     * leaves each view GONE.
     */
    override fun updateTimer() {
        super.updateTimer()
        binding.apply {
            this.bending.isVisible = false
            this.moreText.isVisible = false
            this.deMoirePatten.isVisible = false
            this.signleOrMultipeGroup.isVisible = false
            this.allFunction.isVisible = false
            this.flashLight.isVisible = false
            this.cameraSwitch.isVisible = true
            this.imgIdentpicPerson.isVisible = true

            this.signle.isSelected = true
            this.multipe.isSelected = false
        }
    }

    /**
     * The context must be an Activity or the cast throws; isFront is always false on this path.
     */
    override fun showSelectedImages(path: ArrayList<String>) {
        super.showSelectedImages(path)
        (context as Activity).run {
            val intent = Intent()
            intent.putExtra("data", paths)
            intent.putExtra("isFront", false)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun showLoadingDialog() {
        (context as Activity).run {
            val intent = Intent()
            com.blankj.utilcode.util.LogUtils.d("这里是怎么过去得呢", "1111","====")
            intent.putExtra("data", paths)
            // isFront is true when flashLight is GONE, the state updateTimer leaves it in unless
            // something shows it again.
            intent.putExtra("isFront", binding.flashLight.visibility == View.GONE)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Keeps the single and multiple buttons exclusive: true selects single, false selects
     * multiple.
     */
    override fun setCaptureEnabled(enabled: Boolean) {
        binding.signle.isSelected = enabled
        binding.multipe.isSelected = !enabled
    }

    override fun setImages(path: ArrayList<String>, flag: Boolean) {
        super.setImages(path, flag)
        (context as Activity).run {
            val intent = Intent()
            intent.putExtra("data", paths)
            intent.putExtra("isFront", binding.flashLight.visibility == View.GONE)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }



    override fun disableButtons() {
    }

    override fun refreshList() {
        super.refreshList()
    }

    override fun dismissPopup() {
    }
}
