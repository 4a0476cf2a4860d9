package drawing

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader

/** Bitmaps drawn by the app's custom views. */
object BitmapUtils {

    /**
     * The magnifier's picture of [patch] (a square centred on the finger): its middle half shown
     * twice as large in a round window with a border and a cross at the centre.
     */
    @JvmStatic
    fun toMagnifierBitmap(patch: Bitmap): Bitmap {
        val size = minOf(patch.width, patch.height)
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val shader = BitmapShader(patch, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = Matrix()
        matrix.setScale(2f, 2f, size / 2f, size / 2f)
        shader.setLocalMatrix(matrix)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = shader
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)
        val line = Paint(Paint.ANTI_ALIAS_FLAG)
        line.style = Paint.Style.STROKE
        line.color = Color.WHITE
        line.strokeWidth = 2f
        canvas.drawCircle(radius, radius, radius - 1, line)
        canvas.drawLine(radius - size / 10f, radius, radius + size / 10f, radius, line)
        canvas.drawLine(radius, radius - size / 10f, radius, radius + size / 10f, line)
        return out
    }
}
