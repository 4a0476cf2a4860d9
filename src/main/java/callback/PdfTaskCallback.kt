package callback

/** Progress of making a PDF: onStart before the work, onComplete with the result file's path. */
interface PdfTaskCallback {
    fun onStart()
    fun onComplete(success: Boolean, path: String)
}
