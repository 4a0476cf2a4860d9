/*
 * Adapts the shared camera UI so chosen photos go back to the calling activity. Two selectable
 * toggles, signle and multipe, set the mode. In single mode, a selection returns the inherited
 * paths under "data" and finishes the activity. In multiple mode, the camera stays open and shows
 * thumbnails and a count instead. Context must be an Activity, because the result calls cast it.
 */
package app.camera.ident

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.support.ImageListConverter
import camera.ui.CameraUiPresenter
import com.elvivan.implement_module_camera.databinding.FragmentCameraBinding
import decode.WebpDecodeConfig
import imageloader.ImageLoader

class CameraPreviewFragment(context: Context, binding: FragmentCameraBinding) : CameraUiPresenter(context, binding){

    /**
     * Keeps the toggles exclusive: true selects single capture and false selects multiple.
     */
    override fun setCaptureEnabled(isSelected: Boolean) {
        binding.apply {
            signle.isSelected = isSelected
            multipe.isSelected = !isSelected
        }
    }
    override fun showSelectedImages(photos: ArrayList<String>) {
        super.showSelectedImages(photos)

        binding.apply {
            // The branch follows the toggle, not the size of photos, and it returns the inherited
            // paths rather than the photos argument.
            if (signle.isSelected) {
                val intent = Intent().apply {
                    putExtra("data",paths)
                }
                (context as Activity).apply {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else if (multipe.isSelected) {
                // For example, three paths show the thumbnail group and set imageNum to "3".
                inputImagesGroup.visibility = View.VISIBLE
                ImageLoader.with(context)
                    .load(ImageListConverter.convert(paths))
                    .set(
                        com.bumptech.glide.integration.webp.decoder.il11iiIIl1I_2.iI1iI1I1iiIl,
                        WebpDecodeConfig.decodeOptions
                    )
                    .into(inputImages)
                imageNum.text = paths.size.toString()
            }
        }
    }

    override fun updateTimer() {
        super.updateTimer()

        binding.apply {
            bending.visibility = View.GONE
            moreText.visibility = View.GONE
            deMoirePatten.visibility = View.GONE
            signleOrMultipeGroup.visibility = View.GONE
            allFunction.visibility = View.GONE
            // Hiding the mode switch and forcing single mode means a later selection always
            // returns and finishes.
            signle.isSelected = true
            multipe.isSelected = false
        }
    }

    override fun disableButtons() {

    }

    override fun dismissPopup() {

    }

    override fun showLoadingDialog() {
        val intent = Intent().apply {
            putExtra("data",paths)
        }
        (context as Activity).apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
