package export

import app.export.ParagraphExportTask
import callback.ExportCallback
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions

/**
 * Makes a Word document "name.docx" in [dir] from paragraphs (one TextToWordParagraphOptions a
 * paragraph) off the main thread, telling the [ExportCallback] when it starts and how it ended
 * (success, path of the file written). The OCR result pages export their text with it.
 */
class AspectInterceptor(
    private val paragraphs: List<TextToWordParagraphOptions>,
    private val dir: String,
    private val name: String,
    private val callback: ExportCallback
) {
    fun execute() {
        ParagraphExportTask(paragraphs, dir, name, callback).execute()
    }
}
