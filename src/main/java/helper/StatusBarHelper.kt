package helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.binioter.guideview.Component
import java.io.File
import java.io.FileOutputStream

/** The multi-page editor's swipe guide: the hint shown on the guide's mask. */
class StatusBarHelper : Component {
    override fun getView(inflater: LayoutInflater): View = TextView(inflater.context).apply {
        text = "左右滑动切换页面"
        setTextColor(0xFFFFFFFF.toInt())
        textSize = 16f
    }

    companion object {
        /** A front-camera shot turned the right way round: its mirror image, saved beside it. */
        @JvmStatic
        fun mirror(path: String): String {
            val source = BitmapFactory.decodeFile(path) ?: return path
            val flipped = Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { preScale(-1f, 1f) }, true)
            val out = File(File(path).parentFile, "mirror_" + File(path).name)
            FileOutputStream(out).use { flipped.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            return out.absolutePath
        }
    }
}
