package pdf

import android.content.Context
import callback.PdfTaskCallback
import task.PdfTask

/**
 * Makes dir/name.pdf from the images at paths, a page per image; the callback hears onStart, then
 * onComplete (false and "" on failure), both on the main thread.
 */
class PdfMakeTask(
    context: Context,
    paths: List<String>,
    dir: String,
    name: String,
    callback: PdfTaskCallback?
) {
    private val task = PdfTask(context, paths, dir, name, callback)

    fun execute() = task.execute()
}
