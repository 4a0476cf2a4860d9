package pdf

import callback.PdfTaskCallback

/** A PDF task's progress under the other version's names: onStart, then onResult with the file. */
interface PdfCreateListener : PdfTaskCallback {
    fun onResult(isSuccess: Boolean, pdfPath: String)

    override fun onComplete(success: Boolean, path: String) = onResult(success, path)
}
