package files

import utils.FileUtils

object FileChecker {
    /** A file stands at this path. */
    @JvmStatic
    fun isFileExists(path: String?): Boolean = FileUtils.isFileExists(path)
}
