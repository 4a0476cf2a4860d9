package utils

import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import java.io.File

/** Turns a picked content or file URI into a local file; null when it can't be read. */
object UriFileUtils {
    @JvmStatic
    fun uriToFile(uri: Uri): File? = UriUtils.uri2File(uri)

    @JvmStatic
    fun getFileFromUri(uri: Uri): File? = UriUtils.uri2File(uri)

    /** A file URI for the players that read local media. */
    @JvmStatic
    fun file2Uri(file: File): Uri = Uri.fromFile(file)
}
