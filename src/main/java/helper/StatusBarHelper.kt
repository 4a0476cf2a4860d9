package helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.binioter.guideview.Component
import com.blankj.utilcode.util.AppUtils
import servicecenter.ServiceCenterHolder
import java.io.File
import java.io.FileOutputStream

/** The multi-page editor's swipe guide: the hint shown on the guide's mask. */
class StatusBarHelper : Component {
    override fun getView(inflater: LayoutInflater): View = TextView(inflater.context).apply {
        text = "左右滑动切换页面"
        setTextColor(0xFFFFFFFF.toInt())
        textSize = 16f
    }

    /**
     * The other version's app-wide look: its app name, its channel (the channel code also names the
     * skin; "1006001" is the classic one) and its pay button's animation; front-camera shots.
     */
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

        @JvmStatic
        fun getAppName(): String = AppUtils.getAppName()

        /** The service centre's channel, empty where the host app registers none. */
        @JvmStatic
        fun getChannelId(): String = ServiceCenterHolder.getServiceCenter()?.getChannel() ?: ""

        @JvmStatic
        fun getSkinCode(): String = getChannelId()

        /** Starts the pay button's animation, once it is laid out. */
        @JvmStatic
        fun applyPayStyle(view: View) {
            (view as? LottieAnimationView)?.playAnimation()
        }

        @JvmStatic
        fun setLayoutTop(view: View) = applyPayStyle(view)
    }
}
