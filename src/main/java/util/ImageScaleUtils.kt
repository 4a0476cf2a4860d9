package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/** Scales images down to fit a size before edge detection and editing. */
object ImageScaleUtils {

    /**
     * The image at path scaled to fit maxWidth x maxHeight (aspect kept), saved as a JPEG in the
     * cache folder; returns that file's path, or path itself when it already fits or can't be read.
     */
    @JvmStatic
    fun scaleImage(context: Context, path: String, maxWidth: Int, maxHeight: Int): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val width = bounds.outWidth
        val height = bounds.outHeight
        if (width <= 0 || height <= 0) return path
        if (width <= maxWidth && height <= maxHeight) return path
        var sample = 1
        while (width / (sample * 2) >= maxWidth || height / (sample * 2) >= maxHeight) sample *= 2
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return path
        val ratio = minOf(maxWidth.toFloat() / decoded.width, maxHeight.toFloat() / decoded.height, 1f)
        val scaled = if (ratio < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * ratio).toInt().coerceAtLeast(1),
                (decoded.height * ratio).toInt().coerceAtLeast(1), true)
        } else decoded
        val out = File(context.cacheDir, "scale_" + System.currentTimeMillis() + "_" + File(path).name)
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        if (scaled !== decoded) decoded.recycle()
        return out.absolutePath
    }
}
