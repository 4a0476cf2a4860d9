package util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/** Picture helpers of the other version's single-page screen. */
object ImageUtil {
    /** A copy of [src] with [watermark] drawn at ([x], [y]) with [alpha]; [recycle] frees [src]. */
    @JvmStatic
    fun addImageWatermark(src: Bitmap, watermark: Bitmap, x: Int, y: Int, alpha: Int, recycle: Boolean): Bitmap {
        val out = src.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(out).drawBitmap(watermark, x.toFloat(), y.toFloat(), Paint(Paint.ANTI_ALIAS_FLAG).apply { this.alpha = alpha })
        if (recycle && !src.isRecycled) src.recycle()
        return out
    }
}
