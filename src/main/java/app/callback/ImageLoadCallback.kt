package app.callback

import android.graphics.Bitmap

/** A picture loaded for the ID photo's composition: its bitmap, or why it could not be had. */
abstract class ImageLoadCallback {
    abstract fun onLoaded(bitmap: Bitmap)

    open fun onError(msg: String) {}
}
