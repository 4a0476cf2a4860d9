package pdf

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import callback.ScanCallback
import thread.ThreadUtilsHelper
import java.io.File
import java.io.FileOutputStream

/**
 * Puts the images at paths into one PDF, a page per image at the image's size, saved as
 * dir/name.pdf. The callback hears onStart first and onSuccess (false and "" on failure) at the end,
 * both on the main thread.
 */
class ScanToPdfTask(
    private val context: Context,
    private val paths: List<String>,
    private val dir: String,
    private val name: String,
    private val callback: ScanCallback?
) {

    fun execute() {
        callback?.onStart()
        ThreadUtilsHelper.runInBackground {
            val path = try { make() } catch (e: Exception) { null }
            ThreadUtilsHelper.runOnUiThread { callback?.onSuccess(path != null, path ?: "") }
        }
    }

    private fun make(): String? {
        val document = PdfDocument()
        try {
            var pageNumber = 1
            for (imagePath in paths) {
                val bitmap = BitmapFactory.decodeFile(imagePath) ?: continue
                val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, pageNumber++).create())
                page.canvas.drawBitmap(bitmap, null, Rect(0, 0, bitmap.width, bitmap.height), null)
                document.finishPage(page)
                bitmap.recycle()
            }
            if (pageNumber == 1) return null
            val folder = File(dir).apply { mkdirs() }
            val file = File(folder, "$name.pdf")
            FileOutputStream(file).use { document.writeTo(it) }
            return file.absolutePath
        } finally {
            document.close()
        }
    }
}
