package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks a picked picture before it is uploaded: the copy is written into the app's cache, at most
 * [MAX_SIDE] pixels on its longer side; the original path comes back when it can't be read.
 */
object CompressUtils {

    private const val MAX_SIDE = 1920
    private const val QUALITY = 85

    /** A copy of the picture at [path], re-encoded in [format]. */
    @JvmStatic
    fun compressToFormat(context: Context, path: String, format: Bitmap.CompressFormat): String =
        compress(context, path, format)

    /** A copy of the picture at [path], scaled down by decoding options, as JPEG. */
    @JvmStatic
    fun compressByOptions(context: Context, path: String): String =
        compress(context, path, Bitmap.CompressFormat.JPEG)

    private fun compress(context: Context, path: String, format: Bitmap.CompressFormat): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return path
        var sample = 1
        while ((maxOf(bounds.outWidth, bounds.outHeight) + sample - 1) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return path
        val ext = when (format) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.JPEG -> "jpg"
            else -> "webp"
        }
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        val out = File(dir, "${System.currentTimeMillis()}.$ext")
        FileOutputStream(out).use { bitmap.compress(format, QUALITY, it) }
        bitmap.recycle()
        return out.absolutePath
    }
}
