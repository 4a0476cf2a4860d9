package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Decodes a local picture file into a bitmap; null when the file is missing or not a picture. */
object BitmapDecoder {

    @JvmStatic
    fun decodeBitmap(file: File?): Bitmap? {
        if (file == null || !file.isFile) return null
        return BitmapFactory.decodeFile(file.absolutePath)
    }
}
