package gallery

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lxj.xpopup.interfaces.XPopupImageLoader

/** Saves the pictures of a parsed share link into the system album. */
object ImageSaver {

    /**
     * Fetches each picture through [loader] (from its cache or the network) on a background thread
     * and copies it into the album; [done] runs on the main thread once all are handled.
     */
    @JvmStatic
    fun saveImagesToGallery(context: Context, loader: XPopupImageLoader, urls: List<String>, done: () -> Unit) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            for (url in urls) {
                val file = loader.getImageFile(context, url) ?: continue
                app.util.ImageSaver.saveToAlbum(context, file.absolutePath)
            }
            main.post { done() }
        }.start()
    }
}
