/*
 * Pairs an OCR view, which shows a nullable result or an error, with a presenter fed an image path
 * or recognized text.
 */
package app.ocr.contract

import com.elvivan.picedit.bean.OcrResultBean
import mvp.BasePresenter
import mvp.BaseView

class OcrContract {
    interface OcrView: BaseView {
        fun showOcrResult(data: OcrResultBean?)
        fun showOcrError()
    }
    interface OcrPresenter: BasePresenter<OcrView> {
        fun onImagePathSelected(localPath: String)
        fun onTextRecognized(recognizedText: String)
    }
}
