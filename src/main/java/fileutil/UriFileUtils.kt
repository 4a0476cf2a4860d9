package fileutil

import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import java.io.File

/** Turns a picked content or file URI into a local file. */
object UriFileUtils {
    @JvmStatic
    fun getFileFromUri(uri: Uri): File = UriUtils.uri2File(uri)
}
