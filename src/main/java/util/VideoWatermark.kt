package util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas

/** Lays the app's watermark picture over a saved picture, in its bottom-right corner. */
object VideoWatermark {

    /**
     * The picture at [imagePath] with the watermark at [watermarkPath] drawn over it, a quarter of
     * the picture's width wide; the picture alone when the watermark can't be read.
     */
    @JvmStatic
    fun addWatermark(imagePath: String, watermarkPath: String): Bitmap {
        val source = BitmapFactory.decodeFile(imagePath)
            ?: throw IllegalArgumentException("not a picture: $imagePath")
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        val mark = BitmapFactory.decodeFile(watermarkPath) ?: return result
        val width = (result.width / 4).coerceAtLeast(1)
        val height = (mark.height.toLong() * width / mark.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(mark, width, height, true)
        val margin = result.width / 40
        Canvas(result).drawBitmap(
            scaled,
            (result.width - width - margin).toFloat(),
            (result.height - height - margin).toFloat(),
            null
        )
        return result
    }

    /**
     * The watermark step for a saved video. Drawing a picture into every frame needs a decode,
     * draw and encode pipeline that is not part of the app here, so the step reports failure at
     * once and the caller saves the plain video (its onFailure path). [outputPath] is not written.
     */
    @JvmStatic
    fun addVideoWatermark(
        videoPath: String,
        watermarkPath: String?,
        outputPath: String,
        callback: AudioExtractor.ExtractCallback
    ) {
        callback.onStart()
        callback.onFailure("视频水印不可用")
    }
}
