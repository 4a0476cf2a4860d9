package helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import app.util.BitmapFileUtils

/** Pictures on disk: read upright, and written back. */
object BitmapUtil {

    /** The picture at [path], turned upright as its EXIF orientation says; null if it can't be read. */
    @JvmStatic
    fun getRealBitmap(context: Context, path: String?): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(path ?: return null) ?: return null
        val degrees = when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)
    }

    /** Writes [bitmap] to [path]; false when it can't be written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String): Boolean = BitmapFileUtils.saveBitmap(bitmap, path)
}
