package app.common

import androidx.annotation.RawRes
import java.io.File
import java.io.InputStream

/** Copies the app's raw resources and assets out to files. */
object ResourceCopier {

    @JvmStatic
    fun copyRawToFile(@RawRes rawRes: Int, destPath: String): Boolean =
        (try { StoragePathProvider.appContext().resources.openRawResource(rawRes) } catch (e: Exception) { null })
            ?.let { copy(it, destPath) } ?: false

    @JvmStatic
    fun copyAssetToFile(assetPath: String, destPath: String): Boolean =
        (try { StoragePathProvider.appContext().assets.open(assetPath) } catch (e: Exception) { null })
            ?.let { copy(it, destPath) } ?: false

    private fun copy(input: InputStream, destPath: String): Boolean {
        val dest = File(destPath)
        dest.parentFile?.mkdirs()
        return try {
            input.use { src -> dest.outputStream().use { src.copyTo(it) } }
            true
        } catch (e: Exception) {
            false
        }
    }
}
