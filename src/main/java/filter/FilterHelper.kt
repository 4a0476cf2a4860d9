package filter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

/** The HD preview of the multi-page editor: the page's picture under the scan animation. */
object FilterHelper {
    @JvmStatic
    fun showPreview(source: View, animation: View, bitmap: Bitmap) {
        (source as? ImageView)?.setImageBitmap(bitmap)
        source.visibility = View.VISIBLE
        animation.visibility = View.VISIBLE
    }
}
