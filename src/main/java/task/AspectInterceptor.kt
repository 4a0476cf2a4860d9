package task

import app.export.ParagraphExportTask
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions
import export.ExportCallback

/**
 * Makes a Word document "name.docx" in [dir] from paragraphs (one TextToWordParagraphOptions a
 * paragraph) off the main thread; the callback hears of the start and of the outcome (success and
 * the path of the file written, then onSuccess when it worked).
 */
class AspectInterceptor(
    private val paragraphs: List<TextToWordParagraphOptions>,
    private val dir: String,
    private val name: String,
    private val callback: ExportCallback
) {

    fun execute() {
        ParagraphExportTask(paragraphs, dir, name, object : app.callback.ExportCallback {
            override fun onStart() = callback.onStart()

            override fun onFinish(success: Boolean, filePath: String) {
                callback.onFinished(success, filePath)
                if (success) callback.onSuccess()
            }
        }).execute()
    }
}
