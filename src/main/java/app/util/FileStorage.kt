/*
 * Builds the app's storage directory paths and hands them out ready to use. Each path is fixed
 * once, when the object is initialised, from two roots that StoragePathProvider supplies: the app
 * data path and the external data path. Each getter passes a path through ensureDirPath, which
 * creates the directory on every call and can add a .nomedia marker. The getter then returns the
 * path with a trailing separator, so callers append a file name directly. The object also has
 * helpers that split URLs, copy assets and raw resources into the files path, and turn a Uri into
 * a file path.
 */
package app.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.RawRes
import utils.FileUtils
import app.common.ResourceCopier
import app.common.StoragePathProvider
import utils.StringUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException

object FileStorage {
    /**
     * Root for the app-data picture tree; the temp, TempFile, Face and ShortCut folders all nest
     * under it.
     */
    @JvmField
    val pictureDir = "${StoragePathProvider.getAppDataPath()}${File.separator}Picture"


    @JvmField
    val pictureTempDir =
        "$pictureDir${File.separator}PictureTemp"

    @JvmStatic
    fun getRawResourceUri(@RawRes rawRes: Int): String {
        return "android.resource://${Utils.getApp().packageName}/$rawRes"
    }
    @JvmStatic
    fun getPictureTempDir(): String {
        return ensureDirPath(pictureTempDir, false)
    }

    @JvmStatic
    fun getApkDir(): String {
        return ensureDirPath(apkDir, true)
    }

    @JvmField
    val countModelDir =
        "${StoragePathProvider.getAppDataPath()}${File.separator}CountModel"
    @JvmField
    val privateDocumentDir =
        "${StoragePathProvider.getAppDataPath()}${File.separator}Document"

    @JvmField
    val tempFileDir = "$pictureDir${File.separator}TempFile"

    @JvmField
    val faceDir = "${pictureDir}${File.separator}Face"

    @JvmField
    val shortCutDir = "${pictureDir}${File.separator}ShortCut"
    /**
     * Root of the external tree: Video, Picture and Apk sit under it, and CallShow and WallPager
     * sit one level deeper, under Video.
     */
    @JvmField
    val downloadDir = "${StoragePathProvider.getExternalDataPath()}${File.separator}Download"

    @JvmField
    val documentDir = "${StoragePathProvider.getExternalDataPath()}${File.separator}Document"

    @JvmField
    val scanDocumentDir =
        "${StoragePathProvider.getExternalDataPath()}${File.separator}scan_document"
    @JvmField
    val videoDir = "${downloadDir}${File.separator}Video"

    @JvmField
    val downloadPictureDir = "${downloadDir}${File.separator}Picture"
    @JvmField
    val apkDir = "${downloadDir}${File.separator}Apk"
    @JvmField
    val documentTempDir =
        "$documentDir${File.separator}DocumentTemp"
    @JvmField
    val callShowDir = "${videoDir}${File.separator}CallShow"
    @JvmField
    val wallpaperDir = "${videoDir}${File.separator}WallPager"


    /**
     * No separator is added because getDailyCallShowDir already ends with one, so id 42 gives
     * ".../CallShow/<today>/ringtone_audio42.mp4".
     */
    @JvmStatic
    fun getRingtoneAudioPath(videoId: Long): String {
        return getDailyCallShowDir() + "ringtone_audio${videoId}.mp4"
    }


    fun getDailyCallShowDir(): String {
        return ensureDirPath(
            callShowDir + File.separator + AdAvailabilityChecker.getTodayDate(),
            true
        )
    }

    @JvmStatic
    fun getShortCutDir(): String {
        return ensureDirPath(shortCutDir, false)
    }


    @JvmStatic
    fun getVideoDir(): String {
        return ensureDirPath(videoDir, true)
    }

    @JvmStatic
    fun getScanDocumentDir(): String {
        return ensureDirPath(scanDocumentDir, false)
    }

    /**
     * Face images go into a subfolder named by getTodayDate, with no .nomedia marker, so
     * listFaceImages sees only the current subfolder.
     */
    @JvmStatic
    fun getFaceDir(): String {
        return ensureDirPath(faceDir + File.separator + AdAvailabilityChecker.getTodayDate(), false)
    }

    @JvmStatic
    fun listFaceImages(): List<File> {
        // Matches suffixes case-insensitively, so "A.JPG" is accepted.
        return FileUtils.listFilesInDirWithFilter(getFaceDir()) { file ->
            val name = file.name
            name.endsWith(".webp", true)
                    || name.endsWith(".jpg", true)
                    || name.endsWith(".png", true)
                    || name.endsWith("jpeg", true)
        }
    }

    @JvmStatic
    fun getRingtoneVideoPath(videoId: Long): String {
        return getDailyCallShowDir() + "ringtone_video${videoId}.mp4"
    }

    @JvmStatic
    fun getCountModelDir(): String {
        return ensureDirPath(countModelDir, false)
    }

    @JvmStatic
    fun getTempFileDir(): String {
        return ensureDirPath(tempFileDir, false)
    }

    @JvmStatic
    fun getTempDir(): String = getTempFileDir()

    @JvmStatic
    fun getPictureDir(): String {
        return ensureDirPath(pictureDir, false)
    }

    @JvmStatic
    fun getDocumentTempDir(): String {
        return ensureDirPath(documentTempDir, false)
    }


    @JvmStatic
    fun getDownloadPictureDir(): String {
        return ensureDirPath(downloadPictureDir, true)
    }

    /**
     * Sizes the buffer from available() and fills it with a single read; an IOException gives
     * null, but a null fileName throws from the !! because only IOException is caught.
     */
    @JvmStatic
    fun readAssetBytes(context: Context, fileName: String?): ByteArray? {
        try {
            val assetManager = context.assets
            val inputStream = assetManager.open(fileName!!)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            return buffer
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Copies every time without checking for an existing file, and returns the target path
     * whatever the copy's outcome.
     */
    @JvmStatic
    fun copyRawResourceToFile(@RawRes rawRes: Int, fileName: String): String {
        val path = StoragePathProvider.getFilesPath() + File.separator + fileName
        ResourceCopier.copyRawToFile(rawRes, path)
        return path
    }

    @JvmStatic
    fun deleteFaceFile(faceFile: File) {
        FileUtils.delete(faceFile)
    }

    /**
     * The copy keeps the source file name; if the source does not exist, the target path is still
     * returned without a copy, so callers should check that it exists.
     */
    @JvmStatic
    fun copyFaceToFaceDir(faceFile: File): File {
        val destDir = getFaceDir()
        val outputFile = File(destDir + File.separator + faceFile.name)
        val isCopy = FileUtils.isFileExists(faceFile)
        if (isCopy) {
            FileUtils.copy(faceFile, outputFile)
        }
        return outputFile
    }

    /**
     * Takes everything after the last '/', so "x/y/clip.mp4" gives "clip.mp4"; with no '/' the
     * whole string comes back, and any query string is kept.
     */
    @JvmStatic
    fun getFileNameFromUrl(url: String): String? {
        return if (StringUtils.isEmpty(url)) {
            null
        } else {
            url.substring(url.lastIndexOf("/") + 1)
        }
    }

    @JvmStatic
    fun getFileExtensionFromUrl(url: String): String? {
        if (StringUtils.isEmpty(url)) {
            return null
        }
        val fileName: String? = getFileNameFromUrl(url)
        // The dot is included and only the last one counts: "clip.mp4" gives ".mp4", "a.tar.gz"
        // gives ".gz", and a name with no dot gives null.
        return if (fileName!!.lastIndexOf(
                "."
            ) == -1
        ) null else fileName.substring(fileName.lastIndexOf("."))
    }

    @JvmStatic
    fun getWallpaperDir(): String {
        // Ensures the app-data Document directory, with no .nomedia marker.
        return ensureDirPath(privateDocumentDir, false)
    }

    @JvmStatic
    fun clearTempFileDir() {
        // Removes the contents of TempFile but not the folder itself; it uses the raw field, so it
        // does not create the directory first.
        FileUtils.deleteAllInDir(tempFileDir)
    }


    // 路径被文件占用时先删除，再创建目录；需要时写入 .nomedia 防止媒体扫描
    @JvmStatic
    fun ensureDirPath(dirPath: String, isNomedia: Boolean): String {
        if (FileUtils.isPathExists(dirPath)) {
            if (!FileUtils.isDir(dirPath)) {
                FileUtils.delete(dirPath)
            }
        }
        FileUtils.createOrExistsDir(dirPath)
        if (isNomedia) {
            FileUtils.createOrExistsFile(dirPath + File.separator + ".nomedia")
        }
        // The trailing separator lets callers concatenate, e.g. ".../Video" becomes ".../Video/".
        return dirPath + File.separator
    }


    @JvmStatic
    fun getVideoPath(videoId: Long): String {
        // Lives under the dated WallPager subfolder, for example
        // ".../WallPager/<today>/video_7.mp4".
        return getDailyWallpaperDir() + "video_${videoId}.mp4"
    }

    @JvmStatic
    fun getLastPathSegment(url: String): String? {
        // Works like getFileNameFromUrl without the empty check, so "" returns "".
        return url.substring(url.lastIndexOf('/') + 1)
    }

    @JvmStatic
    fun copyAssetToStorage(
        assetsFilePath: String,
        fileName: String,
    ): String {
        val iconPath = "${StoragePathProvider.getFilesPath()}${File.separator}$fileName"
        // A file that already exists is reused as it is, so changed asset content is not copied
        // over it.
        if (!FileUtils.isPathExists(iconPath)) {
            ResourceCopier.copyAssetToFile(assetsFilePath, iconPath)
        }
        return iconPath
    }

    fun getDailyWallpaperDir(): String {
        return ensureDirPath(wallpaperDir + File.separator + AdAvailabilityChecker.getTodayDate(), true)
    }

    /**
     * A null or file scheme returns uri.path, and a content scheme reads the DATA column of the
     * first row. Any other scheme, an empty cursor or a missing column leaves null.
     */
    fun getFilePathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        val scheme = uri.scheme
        var filePath: String? = null
        if (scheme == null) filePath = uri.path else if (ContentResolver.SCHEME_FILE == scheme) {
            filePath = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val proj= arrayOf(MediaStore.Images.ImageColumns.DATA)
            val cursor: Cursor? = context.contentResolver.query(uri, proj, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val columnIndex: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex)
                    }
                }
                cursor.close()
            }
        }
        return filePath
    }
}
