/*
 * Uploads a local image, then sends the returned URL to one server image endpoint (colour scan,
 * handwriting removal or detection, table OCR, or moiré removal) and passes the parsed reply to
 * the view. Each upload method first checks the path and stops with a toast if the check fails. It
 * may show a progress dialog, then hands the file to UploadManager, whose success callback calls
 * the matching request method. Each request is bound to the view's lifecycle and ends in a view
 * callback. The file-level opt-in is there because typeOf().javaType, used to build every
 * EnvelopeParser, is an experimental stdlib API.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.picedit.upload

import app.annotation.Keep
import app.http.EnvelopeParser
import app.network.ErrorUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.R
import com.elvivan.picedit.bean.DeHandWriteBean
import com.elvivan.picedit.bean.ExcelBean
import contract.Contract
import utils.FileUtils
import app.http.HttpClient
import lifecycle.bindLifecycle
import mvp.BaseMvpPresenter
import toast.ToastUtils2
import app.util.UploadManager
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

open class ImagePresenter @Keep constructor() : BaseMvpPresenter<Contract.View>(), Contract.Presenter {

    /**
     * Sends the image URL with fixed options: type color, keep_ori true and keep_distortion false.
     * Connect, read and write timeouts are each 60 000 ms. The reply envelope is read as a plain
     * String. zoomOut is not used in the request and only goes back to the view.
     */
    override fun scanImage(path: String?, zoomOut: Boolean) {
        HttpClient.postForm("/index/picture_ability/scanImage")
            .add("image_url", path)
            .add("type", "color")
            .add("keep_ori", "true")
            .add("keep_distortion", "false")
            .connectTimeout(60_000)
            .readTimeout(60_000)
            .writeTimeout(60_000)
            .asResponse(EnvelopeParser<String>(typeOf<String>().javaType))
            .bindLifecycle(view.lifecycle)
            .subscribe({
                view.showScanResult(it, zoomOut)
            }, {
                view.showError(ErrorUtils.getErrorMessage(it))
                // The failure branch also calls showScanResult, with null, so the view gets a
                // result callback on both branches.
                view.showScanResult(null, zoomOut)
            })
    }


    override fun uploadAndScanImage(imagePath: String?) {
        // A null or empty path, or a file that does not exist, returns here after the toast. The
        // view gets no callback at all, not even a null scan result.
        if (imagePath.isNullOrEmpty() || !FileUtils.exists(imagePath)) {
            ToastUtils2.showToast("数据异常")
            return
        }
        UploadManager.getInstance().upload(imagePath, object : UploadManager.UploadCallback {
            override fun onComplete() {

            }

            override fun onSuccess(url: String?) {
                // The thread that delivers upload callbacks is not fixed here, so view work and
                // the next request are posted through ThreadUtils.runOnUiThread.
                ThreadUtils.runOnUiThread {
                    scanImage(url, false)
                }
            }

            override fun onFailed(message: String?) {
                ThreadUtils.runOnUiThread {
                    view.showError(message ?: "上传失败")
                    // Matches scanImage's failure branch: an error message, then a null result.
                    view.showScanResult(null, false)
                }
            }

            override fun onProgress(progress: Long, total: Long) {

            }
        })
    }

    override fun uploadForHandWriteRemoval(imagePath: String?) {
        if (imagePath.isNullOrEmpty() || !FileUtils.exists(imagePath)) {
            ToastUtils2.showToast("数据异常")
            return
        }
        // The progress label joins two string resources. The dialog stays up until startHandWrite
        // fails or the view hides it.
        view.showProgress(
            view.getContext().getString(R.string.now_using) + view.getContext().getString(R.string.de_hand_write),
            false
        )
        UploadManager.getInstance().upload(imagePath, object : UploadManager.UploadCallback {
            override fun onComplete() {

            }

            override fun onSuccess(url: String?) {
                ThreadUtils.runOnUiThread {
                    startHandWrite(url)
                }

            }

            override fun onFailed(message: String?) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showError(message ?: "上传失败")
                }
            }

            override fun onProgress(progress: Long, total: Long) {

            }
        })
    }
    /**
     * No progress dialog is shown for detection, and upload failure reports a null hand-write
     * state.
     */
    override fun uploadForHandWriteDetect(imagePath: String?) {
        if (imagePath.isNullOrEmpty() || !FileUtils.exists(imagePath)) {
            ToastUtils2.showToast("数据异常")
            return
        }
        UploadManager.getInstance().upload(imagePath, object : UploadManager.UploadCallback {
            override fun onComplete() {

            }

            override fun onSuccess(url: String?) {
                ThreadUtils.runOnUiThread {
                    startScanHandWrite(url)
                }
            }

            override fun onFailed(message: String?) {
                ThreadUtils.runOnUiThread {
                    view.showError(message ?: "上传失败")
                    view.showHandWriteState(null)
                }
            }

            override fun onProgress(progress: Long, total: Long) {

            }
        })
    }

    /**
     * Uses the same endpoint and parameters as startHandWrite. Here success passes only image_url.
     * Failure passes the input URL back to showHandWriteState and shows no error text.
     */
    fun startScanHandWrite(imagePath: String?) {
        HttpClient.postForm("/index/picture_ability/sjsxcc")
            .add("image_url", imagePath)
            .add("keep_ori", "true")
            .asResponse(EnvelopeParser<DeHandWriteBean>(typeOf<DeHandWriteBean>().javaType))
            .bindLifecycle(view.lifecycle)
            .subscribe({
                view.showHandWriteImage(it.image_url)
            }, {
                view.showHandWriteState(imagePath)
            })
    }


    override fun uploadForTableOcr(imagePath: String?) {
        if (imagePath.isNullOrEmpty() || !FileUtils.exists(imagePath)) {
            ToastUtils2.showToast("数据异常")
            return
        }
        // Shows a progress dialog with empty text, which is hidden in startTableOcr or on upload
        // failure.
        view.showProgress("")
        UploadManager.getInstance().upload(imagePath, object : UploadManager.UploadCallback {
            override fun onComplete() {

            }

            override fun onSuccess(url: String?) {
                // Unlike the other upload methods, this call is made directly on the thread that
                // delivers onSuccess, not through runOnUiThread.
                startTableOcr(url)
            }

            override fun onFailed(message: String?) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showError(message ?: "上传失败")
                }
            }

            override fun onProgress(progress: Long, total: Long) {

            }
        })
    }
    /**
     * Builds nested form keys (params[...]) for the table route. excel, character and straighten
     * are sent as the integer 1. The reply is parsed into an ExcelBean, and both branches hide the
     * loading dialog before reporting.
     */
    fun startTableOcr(path: String?) {
        HttpClient.postForm("/index/textin/main")
            .add("route","table")
            .add("params[file]",path)
            .add("params[excel]",1)
            .add("params[character]",1)
            .add("params[straighten]",1)
            .add("params[output_order]","perpendicular")
            .add("params[table_type_hint]","automatic")
            .asResponse(EnvelopeParser<ExcelBean>(typeOf<ExcelBean>().javaType))
            .bindLifecycle(view.lifecycle)
            .subscribe({
                view.hideLoading()
                view.showTableOcrResult(it)
            }, {

                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }


    override fun uploadForMoireRemoval(imagePath: String?) {
        if (imagePath.isNullOrEmpty() || !FileUtils.exists(imagePath)) {
            ToastUtils2.showToast("数据异常")
            return
        }
        view.showProgress(
            view.getContext().getString(R.string.now_using) + view.getContext().getString(R.string.de_moire_pattern),
            false
        )
        UploadManager.getInstance().upload(imagePath, object : UploadManager.UploadCallback {
            override fun onComplete() {

            }

            override fun onSuccess(url: String?) {
                ThreadUtils.runOnUiThread {
                    requestRemoveMoire(url)
                }

            }

            override fun onFailed(message: String?) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showError(message ?: "上传失败")
                }

            }

            override fun onProgress(progress: Long, total: Long) {

            }
        })
    }

    /**
     * Sends only the uploaded URL and reads the reply as a String. Only the failure branch here
     * hides the progress dialog opened in uploadForMoireRemoval.
     */
    fun requestRemoveMoire(url: String?) {
        HttpClient.postForm("/index/picture_ability/removeMoire")
            .add("image_url",url)
            .asResponse(EnvelopeParser<String>(typeOf<String>().javaType))
            .bindLifecycle(view.lifecycle)
            .subscribe({
                view.showRemoveMoireResult(it)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * Same request as startScanHandWrite, but the whole DeHandWriteBean goes to the view. Failure
     * hides the progress opened in uploadForHandWriteRemoval and shows the error message.
     */
    fun startHandWrite(url: String?) {
        HttpClient.postForm("/index/picture_ability/sjsxcc")
            .add("image_url",url)
            .add("keep_ori","true")
            .asResponse(EnvelopeParser<DeHandWriteBean>(typeOf<DeHandWriteBean>().javaType))
            .bindLifecycle(view.lifecycle)
            .subscribe({
                view.showHandWriteBean(it)
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }
}
