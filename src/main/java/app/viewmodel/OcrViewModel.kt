package app.viewmodel

import app.contract.OcrContract
import app.http.HttpClient
import lifecycle.bind
import app.util.UploadManager
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.ocr.bean.OCRTextModeWordBean
import mvp.BaseMvpPresenter
import java.io.File

/**
 * Recogniser of the text recognition screen: uploads the picture, then asks the backend's TextIn
 * route "ocr" (/index/textin/main) for its text lines (text, corner positions, handwritten flag).
 * Every outcome reaches the view: the lines, or onRecognizeFailed.
 */
open class OcrViewModel : BaseMvpPresenter<OcrContract.Callback>(), OcrContract.ViewModel {

    override fun recognize(path: String?) {
        if (path.isNullOrEmpty() || !File(path).exists()) {
            view.onRecognizeFailed()
            return
        }
        UploadManager.getInstance().upload(path, object : UploadManager.UploadCallback {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread { requestLines(url) }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread { if (isViewAttached) view.onRecognizeFailed() }
            }
        })
    }

    private fun requestLines(url: String) {
        if (!isViewAttached) {
            return
        }
        HttpClient.postForm("/index/textin/main")
            .add("route", "ocr")
            .add("params[file]", url)
            .asClass(OCRTextModeWordBean::class.java)
            .bind(view.lifecycle)
            .subscribe({ view.onRecognizeSuccess(it) }, { view.onRecognizeFailed() })
    }
}
