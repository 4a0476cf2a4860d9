package file

import java.io.File

/** File checks under the name these callers import. */
object FileUtils {
    /** Whether [path] names an existing file or folder; false for null or empty. */
    @JvmStatic
    fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
