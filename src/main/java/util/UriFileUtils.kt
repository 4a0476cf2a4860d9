package util

import android.net.Uri
import java.io.File

/** A file URI for the players that read local media. */
object UriFileUtils {
    @JvmStatic
    fun file2Uri(file: File): Uri = Uri.fromFile(file)
}
