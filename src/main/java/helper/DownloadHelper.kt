package helper

import app.util.FileStorage

/** Where the update popup keeps the downloaded package, and its file name. */
object DownloadHelper {

    @JvmStatic
    fun getDownloadDir(): String = FileStorage.getApkDir()

    @JvmStatic
    fun getFileName(url: String): String = FileStorage.getFileNameFromUrl(url) ?: "update.apk"
}
