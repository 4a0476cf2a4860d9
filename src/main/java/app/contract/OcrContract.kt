package app.contract

import com.elvivan.ocr.bean.OCRTextModeWordBean
import mvp.BaseView

/** The text recognition screen and its recogniser. */
interface OcrContract {

    interface Callback : BaseView {
        /** The recognised lines of the current picture; null when the answer held none. */
        fun onRecognizeSuccess(bean: OCRTextModeWordBean?)

        fun onRecognizeFailed()
    }

    interface ViewModel {
        /** Recognises the text of a local picture. */
        fun recognize(path: String?)
    }
}
