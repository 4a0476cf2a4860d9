package callback

import android.graphics.Bitmap

/** A processed page picture (a handwriting-free preview), or the cancelled processing. */
interface BitmapCallback {
    fun onResult(bitmap: Bitmap)
    fun onCancel()
}

/** The page picture with its handwriting erased, or the failure. */
interface EraseCallback {
    fun onSuccess(bitmap: Bitmap)
    fun onFailure()
}

/** The pages' PDF is made. */
interface PdfExportCallback {
    fun onSuccess()
}
