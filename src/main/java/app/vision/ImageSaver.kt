package app.vision

import android.graphics.Bitmap
import app.util.BitmapFileUtils

/** Saves the ID photo's working pictures. */
object ImageSaver {
    /** Writes [bitmap] to [path] (PNG, or JPEG for .jpg), making its folder; returns the path. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String): String {
        BitmapFileUtils.saveBitmap(bitmap, path)
        return path
    }
}
