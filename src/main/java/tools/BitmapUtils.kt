package tools

import android.graphics.Bitmap
import app.util.BitmapFileUtils

/** Saves the single-page editor's pictures (app.util.BitmapFileUtils). */
object BitmapUtils {
    @JvmStatic
    fun imageSaveBitmapAsJpg(bitmap: Bitmap?, path: String): Boolean = bitmap != null && BitmapFileUtils.saveBitmap(bitmap, path)
}
