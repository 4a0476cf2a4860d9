/*
 * Sends a problem report with an optional picture. showPath checks a local image file, uploads it
 * and gives the returned URL to the view through onPathPicked. showOptions posts the question, an
 * image URL and a type to the feedback save endpoint. Each request ends by hiding the view's
 * loading indicator, then either closing the view or showing an error.
 */
package app.feedback

import javax.inject.Inject
import com.blankj.utilcode.util.ThreadUtils
import app.camera.contract.CameraContract
import com.rxjava.rxlife.life
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mvp.BaseMvpPresenter
import rxhttp.wrapper.param.RxHttp
import app.http.EnvelopeParser
import app.network.ErrorUtils
import toast.ToastUtils2
import app.util.UploadManager
import utils.FileUtils

open class ProblemFeedbackPresenter @Inject constructor() : BaseMvpPresenter<CameraContract.ResultCallback>(), CameraContract.CameraView {

    @OptIn(ExperimentalStdlibApi::class)
    override fun showOptions(question: String, url: String, type: String) {
        // The reply is parsed as a String envelope and not used. life(view) binds the request to
        // the view, and both outcomes call hideLoading.
        RxHttp.postForm("index/problem_feedback/save")
                .add("question", question)
                .add("question_image", url)
                .add("type", type)
                .asParser(EnvelopeParser<String>(typeOf<String>().javaType))
                .life(view)
                .subscribe({ s ->
                    view.hideLoading()
                    view.onClose()
                }) { throwable ->
                    view.hideLoading()
                    view.showError(ErrorUtils.getErrorMessage(throwable))
                }
    }

    override fun showPath(imagePath: String?) {
        // A null, empty or non-file path stops here with a toast, before any loading indicator is
        // shown.
        if (imagePath == null || imagePath.isEmpty() || !FileUtils.isFile(imagePath)) {
            ToastUtils2.showToast("图片路径异常，请稍后重试")
            return
        }
        view.showLoading("")
        UploadManager.getInstance().upload(imagePath, object : UploadManager.UploadCallback {
            override fun onStart() {
            }

            override fun onSuccess(imageUrl: String?) {
                // Upload callbacks are posted to the UI thread before they touch the view.
                ThreadUtils.runOnUiThread { ->
                    view.hideLoading()
                    view.onPathPicked(imageUrl)
                }
            }

            override fun onFailed(error: String?) {
                ThreadUtils.runOnUiThread { ->
                    view.hideLoading()
                    // Uses a fixed message when the uploader gives no error text.
                    view.showError(error ?: "上传图片失败")
                }
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
            }

        })
    }

}
