package app.collection

/** Helpers of the camera's gathered image paths. */
object PathListUtils {
    /** Drops the latest path (a retake replaces the last shot); an empty list stays as it is. */
    @JvmStatic
    fun removeLastPath(paths: MutableList<String>) {
        if (paths.isNotEmpty()) paths.removeAt(paths.size - 1)
    }
}
