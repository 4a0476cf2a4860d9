package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Bitmaps of views. */
object BitmapUtils {

    /** What [view] shows now, drawn at its laid-out size. */
    @JvmStatic
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
