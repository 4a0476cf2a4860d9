package export

/**
 * Told when an export starts and how it ended. The pages override the forms they need: onStart
 * before the work, onFinished with the outcome and the path of the file written, onSuccess when
 * it worked.
 */
interface ExportCallback {
    fun onStart() {}

    fun onFinished(success: Boolean, filePath: String) {}

    fun onSuccess() {}
}
