package pdf

import callback.DocumentMakeCallback

/** A PDF task's progress under the other version's names: onStart, then onResult with the file. */
interface PdfCreateListener : DocumentMakeCallback {
    fun onResult(isSuccess: Boolean, pdfPath: String)

    override fun onComplete(success: Boolean, path: String) = onResult(success, path)
}
