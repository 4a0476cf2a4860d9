package upload

import app.util.UploadManager
import com.elvivan.implement_module_scanner.utils.leohelp.NavigationHelper

/**
 * Uploads a picture for the HD, card-crop and ID-card image tasks and hands back its URL, through
 * the app's upload manager.
 */
object FileUploader {
    @JvmStatic
    fun uploadFile(filePath: String, listener: NavigationHelper) {
        UploadManager.getInstance().upload(filePath, object : UploadManager.UploadCallback {
            override fun onSuccess(url: String) = listener.onSuccess(url)
            override fun onFailed(message: String?) = listener.onFailure(message)
        })
    }

    @JvmStatic
    fun uploadCardFile(filePath: String, listener: NavigationHelper) = uploadFile(filePath, listener)

    @JvmStatic
    fun uploadIdCardFile(filePath: String, listener: NavigationHelper) = uploadFile(filePath, listener)
}
