package storage

import app.util.FileStorage
import java.io.File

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

    /** The app's picture folder, which holds every file the editors write. */
    @JvmStatic
    fun rootDir(): String = FileStorage.pictureDir

    /** The folder for the editors' working copies of pages, ending in a separator. */
    @JvmStatic
    fun tempDir(): String = dir(FileStorage.tempFileDir)

    /** The folder for the editors' HD and filter results, ending in a separator. */
    @JvmStatic
    fun getDirPath(): String = dir(FileStorage.pictureDir)

    /** The folder for copies of documents handed to other apps and files the imports fetch, ending in a separator. */
    @JvmStatic
    fun getCacheDir(): String = dir(FileStorage.documentTempDir)

    /** The file name's extension with its dot (".jpg"), or "" when it has none. */
    @JvmStatic
    fun extensionOf(path: String?): String {
        val name = File(path ?: "").name
        val dot = name.lastIndexOf('.')
        return if (dot < 0) "" else name.substring(dot)
    }

    private fun dir(path: String): String {
        File(path).mkdirs()
        return path + File.separator
    }
}
