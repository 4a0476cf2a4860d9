package file

import java.io.File

/** File checks under the name these callers import. */
object FileUtils {
    private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "avi", "mkv", "mov", "m4v", "webm", "flv", "wmv", "ts")

    /** Whether [path] names an existing file or folder; false for null or empty. */
    @JvmStatic
    fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /** Whether [path] names a video file, by its extension. */
    @JvmStatic
    fun isVideo(path: String?): Boolean = !path.isNullOrEmpty() && File(path).extension.lowercase() in VIDEO_EXTENSIONS
}
