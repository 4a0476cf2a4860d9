package image

import android.graphics.Bitmap
import android.view.View
import com.luck.picture.lib.photoview.PhotoView

/**
 * Fits a page's photo view to its picture inside the page's frame: the view takes the picture's
 * aspect at the largest size the frame allows.
 */
object ImageProcessor {
    @JvmStatic
    fun alignPhotoView(photoView: PhotoView, frame: View, bitmap: Bitmap?) {
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) return
        frame.post {
            if (frame.width == 0 || frame.height == 0) return@post
            val scale = minOf(frame.width.toFloat() / bitmap.width, frame.height.toFloat() / bitmap.height)
            photoView.layoutParams = photoView.layoutParams.apply {
                width = (bitmap.width * scale).toInt()
                height = (bitmap.height * scale).toInt()
            }
        }
    }
}
