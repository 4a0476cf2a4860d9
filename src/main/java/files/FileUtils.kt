package files

import java.io.File
import java.io.IOException

/** File path helpers. */
object FileUtils {

    /** The last path segment: "a/b/c.pdf" gives "c.pdf". */
    @JvmStatic
    fun getFileName(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        return path.substring(path.lastIndexOf(File.separatorChar) + 1)
    }

    /** The canonical form of path, or the absolute form when it can't be resolved. */
    @JvmStatic
    fun getCanonicalPath(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val file = File(path)
        return try {
            file.canonicalPath
        } catch (e: IOException) {
            file.absolutePath
        }
    }

    /** True when both paths name the same file. */
    @JvmStatic
    fun isSameFile(first: String?, second: String?): Boolean {
        if (first.isNullOrEmpty() || second.isNullOrEmpty()) return false
        return getCanonicalPath(first) == getCanonicalPath(second)
    }
}
