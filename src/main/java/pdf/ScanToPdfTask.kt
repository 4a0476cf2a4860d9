package pdf

import android.content.Context
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter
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
        // Pages are drawn with iText (as the app's other PDF exports), one page per readable image,
        // each page the size of its image.
        val images = paths.mapNotNull { path ->
            if (!File(path).isFile) null else try { Image.getInstance(path) } catch (e: Exception) { null }
        }
        if (images.isEmpty()) return null
        val folder = File(dir).apply { mkdirs() }
        val file = File(folder, "$name.pdf")
        val document = Document()
        FileOutputStream(file).use { out ->
            PdfWriter.getInstance(document, out)
            document.setMargins(0f, 0f, 0f, 0f)
            for (image in images) {
                document.setPageSize(Rectangle(image.scaledWidth, image.scaledHeight))
                if (document.isOpen) document.newPage() else document.open()
                image.setAbsolutePosition(0f, 0f)
                document.add(image)
            }
            document.close()
        }
        return file.absolutePath
    }
}
