package upload

import android.os.Handler
import android.os.Looper
import app.util.UploadManager
import com.elvivan.implement_module_scanner.utils.leohelp.UploadCallback

/** Uploads a picture through the app's upload manager and answers on the main thread. */
object UploadUtil {

    private val main = Handler(Looper.getMainLooper())

    fun uploadImage(path: String, callback: UploadCallback) {
        UploadManager.getInstance().uploadImage(path, object : UploadManager.UploadCallback {
            override fun onSuccess(url: String) { main.post { callback.onSuccess(url) } }
            override fun onFailed(message: String) { main.post { callback.onFail(path) } }
        })
    }

    /** The picture sent with a feedback. */
    fun uploadFeedbackImage(path: String, callback: UploadCallback) = uploadImage(path, callback)
}
