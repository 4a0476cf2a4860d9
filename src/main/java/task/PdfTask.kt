package task

import android.content.Context
import callback.PdfTaskCallback
import callback.ScanCallback
import pdf.ScanToPdfTask

/**
 * Makes dir/name.pdf from the images at paths, a page per image (the work of ScanToPdfTask); the
 * callback hears onStart, then onComplete (false and "" on failure), both on the main thread.
 */
class PdfTask(
    context: Context,
    paths: List<String>,
    dir: String,
    name: String,
    callback: PdfTaskCallback?
) {
    private val task = ScanToPdfTask(context, paths, dir, name, object : ScanCallback {
        override fun onStart() {
            callback?.onStart()
        }

        override fun onSuccess(status: Boolean, path: String) {
            callback?.onComplete(status, path)
        }
    })

    fun execute() = task.execute()
}
