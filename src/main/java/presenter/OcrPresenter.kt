/*
 * Sends a chosen image to the server for OCR and passes the parsed result to the bound view, or
 * null on failure. There are two routes: onImagePathSelected posts the file itself as a multipart
 * form, while onTextRecognized first uploads it through UploadManager and then posts the returned
 * URL to the handwriting endpoint. Both requests are bound to the view's lifecycle owner. A
 * failure shows a toast and delivers null, and it also calls showOcrError when the error code is
 * 502. A view must be attached, because each callback dereferences it with !!.
 */
package presenter

import app.annotation.Keep
import com.blankj.utilcode.util.LogUtils
import com.elvivan.picedit.bean.OcrResultBean
import app.ocr.contract.OcrContract
import app.network.ErrorUtils
import app.http.HttpClient
import lifecycle.LifecycleBinder
import mvp.BaseMvpPresenter
import app.http.ObservableCall
import toast.ToastUtils2
import app.util.UploadManager
import java.io.File

open class OcrPresenter @Keep constructor() : BaseMvpPresenter<OcrContract.OcrView>(),
    OcrContract.OcrPresenter {
    override fun onImagePathSelected(filePath: String) {
        handleSelectedImage(filePath)
    }

    override fun onTextRecognized(path: String) {
        oss(path)
    }

    private fun oss(filePath: String) {
        //通用手写体
        UploadManager.getInstance().upload(filePath,
            object : UploadManager.UploadCallback {
                // Progress and finish events are ignored; only onFailed and onSuccess reach the
                // view.
                override fun onProgress(uploadId: Long, percent: Long) {
                }

                override fun onFailed(errorMessage: String) {
                    ToastUtils2.showToast("服务器处理失败~")
                    view!!.showOcrResult(null)
                }

                override fun onSuccess(url: String) {
                    LogUtils.d("这里又出什么要盒子", "oss上传url_1111", url)
                    val ocrResultBeanHttpRequest: ObservableCall<OcrResultBean> =
                        HttpClient
                            .postForm("/index/face/GeneralHandwritingOCR")
                            .addParam("url", url).bodyAs(
                                OcrResultBean::class.java
                            )

                            // The URL request is bound to the view's lifecycle owner before
                            // subscribing. Its error branch repeats the steps of
                            // handleUploadError.
                            LifecycleBinder.bind<OcrResultBean>(
                                    ocrResultBeanHttpRequest,
                                    view!!.getLifecycleOwner()
                            ).subscribe(
                                { bean: OcrResultBean? ->
                                    LogUtils.d("这里又出什么要盒子", "成功的", url)
                                    view!!.showOcrResult(bean)
                                },
                                { e: Throwable ->
                                    ToastUtils2.showToast(ErrorUtils.getErrorMessage(e))
                                    view!!.showOcrResult(null)
                                    if (ErrorUtils.getErrorCode(e) == 502) {
                                        view!!.showOcrError()
                                    }
                                })
                }

                override fun onFinish() {
                }
            })
    }

    private fun handleSelectedImage(filePath: String?) {
        val file: File = File(filePath)

        val request: ObservableCall<OcrResultBean> =
            HttpClient
                .postForm("/index/wangyi/ocrapi")
                .addFile("image[]", file).bodyAs(
                    OcrResultBean::class.java
                )

            LifecycleBinder.bind<OcrResultBean>(request, view!!.getLifecycleOwner())
            .subscribe(
                { bean: OcrResultBean? -> showOcrResult(bean) },
                { e: Throwable -> handleUploadError(e) })
    }

    private fun showOcrResult(bean: OcrResultBean?) {
        LogUtils.d("这里到底什么鬼", "1111", "=====")
        view!!.showOcrResult(bean)
    }

    private fun handleUploadError(e: Throwable) {
        LogUtils.d(
            "这里到底什么鬼", "2222",
            ErrorUtils.getErrorMessage(e), ErrorUtils.getErrorCode(e)
        )
        ToastUtils2.showToast(ErrorUtils.getErrorMessage(e))
        view!!.showOcrResult(null)

        // For example, an error whose code is 502 produces the toast, a null result and then
        // showOcrError. Any other code stops after the null result.
        if (ErrorUtils.getErrorCode(e) == 502) {
            view!!.showOcrError()
        }
    }
}
