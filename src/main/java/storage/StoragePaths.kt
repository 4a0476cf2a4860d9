package storage

import app.util.FileStorage

/** The other version's name for the app's storage folders (see app.util.FileStorage). */
object StoragePaths {

    /** The folder for videos the app makes, ending in a separator. */
    @JvmStatic
    fun getDirectory(): String = FileStorage.getVideoDir()

    /** The folder the app keeps its own copies of media in, ending in a separator. */
    @JvmStatic
    fun getBaseDir(): String = FileStorage.getVideoDir()

    /** The folder downloaded installers go to. */
    @JvmStatic
    fun getDownloadDir(): String = FileStorage.getApkDir()

    /** The file name of a download, from its URL. */
    @JvmStatic
    fun getApkPath(url: String): String? = FileStorage.getFileNameFromUrl(url)
}
