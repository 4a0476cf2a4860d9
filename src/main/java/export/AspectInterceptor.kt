package export

import app.export.ParagraphExportTask
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions

/**
 * Makes a Word document "name.docx" in [dir] from paragraphs (one TextToWordParagraphOptions a
 * paragraph) off the main thread, telling the callback when it starts and how it ended (success,
 * path of the file written, then onSuccess when it worked, for an [ExportCallback]). The OCR result
 * pages export their text with it.
 */
class AspectInterceptor private constructor(
    private val paragraphs: List<TextToWordParagraphOptions>,
    private val dir: String,
    private val name: String,
    private val onStart: () -> Unit,
    private val onResult: (Boolean, String) -> Unit
) {

    constructor(paragraphs: List<TextToWordParagraphOptions>, dir: String, name: String, callback: callback.ExportCallback) :
        this(paragraphs, dir, name, { callback.onStart() }, { success, path -> callback.onResult(success, path) })

    constructor(paragraphs: List<TextToWordParagraphOptions>, dir: String, name: String, callback: ExportCallback) :
        this(paragraphs, dir, name, { callback.onStart() }, { success, path ->
            callback.onFinished(success, path)
            if (success) callback.onSuccess()
        })

    fun execute() {
        ParagraphExportTask(paragraphs, dir, name, object : app.callback.ExportCallback {
            override fun onStart() = onStart.invoke()

            override fun onFinish(success: Boolean, filePath: String) = onResult.invoke(success, filePath)
        }).execute()
    }
}
