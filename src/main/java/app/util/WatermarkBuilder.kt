package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas

/**
 * Puts the app's watermark picture on a made picture before it is saved: the watermark is scaled
 * to a quarter of the picture's width and drawn in the bottom-right corner.
 */
object WatermarkBuilder {

    @JvmStatic
    fun buildWatermark(imagePath: String, watermarkPath: String): Bitmap {
        val source = BitmapFactory.decodeFile(imagePath)
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        val watermark = BitmapFactory.decodeFile(watermarkPath) ?: return result
        val width = (result.width / 4).coerceAtLeast(1)
        val height = (watermark.height * width / watermark.width.coerceAtLeast(1)).coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(watermark, width, height, true)
        val margin = result.width / 40
        Canvas(result).drawBitmap(
            scaled,
            (result.width - width - margin).toFloat(),
            (result.height - height - margin).toFloat(),
            null
        )
        return result
    }
}
