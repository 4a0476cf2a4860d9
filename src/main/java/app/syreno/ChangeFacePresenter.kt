/*
 * Uploads a user image and runs one of two server flows on it. uploadImage sends the uploaded URL
 * to a detection request and hands the result to the view. cropImage stores the uploaded URL and a
 * video id, then submits a task, resubmitting on code -1 until maxRetry is passed. After that it
 * asks a popup endpoint for an image to show. The two-argument submitFaceTask is a separate
 * verification request that ends in a preview. Upload and request results all report back through
 * the view, and the retry and failure counters are shared between handleResult, submitFaceTask and
 * fetchQpsPopup.
 */
package app.syreno

import app.annotation.Keep

import contract.ChangeFaceContract

import app.util.AppSettings
import app.util.JsonDataHelper
import app.util.UploadManager

import app.http.HttpClient

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceFailedXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceQPSErrorXPopup

import json.JsonUtils
import utils.FileUtils

import lifecycle.LifecycleBinder

import com.lxj.xpopup.XPopup

import app.http.EnvelopeParser
import app.network.ErrorUtils

import java.io.File

import mvp.BaseMvpPresenter

class ChangeFacePresenter @Keep constructor() : BaseMvpPresenter<ChangeFaceContract.View>(), ChangeFaceContract.Presenter {

    /**
     * videoId and videoUrl are set together in cropImage's success callback, just before the first
     * submitFaceTask call, which sends both as form fields. Every retry resends the same pair.
     */
    var videoId: Long = 0L
    var videoUrl: String? = null
    /**
     * Counts -1 failures of the current task. cropImage resets it to 0 for each new upload, so
     * every task gets the full retry budget.
     */
    var retryCount: Int = 0
        public set(value) {
            field = value
        }

    /**
     * Read once, when the presenter is constructed.
     */
    val maxRetry: Int = AppSettings.getMaxRetryCount()
    /**
     * Counts rounds that ran out of retries. It is sent to the popup endpoint and is capped at 5
     * by handleResult. It starts at 1 and pickImage sets it to 0.
     */
    var failureTotal: Int = 1

    override fun pickImage() {
        failureTotal = 0
    }

    override fun uploadImage(image: File?) {
        // Checked before the `!!` below. A missing file only shows a toast and starts no upload.
        if (!FileUtils.isFileExists(image)) {
            getView().showToast("素材有误，请确认后重新上传")
            return
        }

        val manager = UploadManager.getInstance()
        manager.upload(image!!.absolutePath, object : UploadManager.UploadCallback {
            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    getView().showLoading("验证上传照片的合规性")
                }
            }

            override fun onProgress(current: Long, total: Long) {
            }

            // The original file is passed along with the URL so the view gets both once detection
            // finishes.
            override fun onSuccess(url: String) {
                detectImage(url, image)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    getView().hideLoading()
                    // -3 is neither -2 nor -1, so handleResult takes its generic branch and shows
                    // this message in the error popup.
                    handleResult(-3, "图片上传失败，请稍后再试")
                }
            }
        })
    }

    override fun cropImage(image: File?, vid: Long) {
        if (!FileUtils.isFileExists(image)) {
            getView().showToast("素材有误，请确认后重新上传")
            return
        }

        val manager = UploadManager.getInstance()
        manager.upload(image!!.absolutePath, object : UploadManager.UploadCallback {
            override fun onStart() {
                getView().showLoading("制作中")
            }

            override fun onProgress(current: Long, total: Long) {
            }

            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    // Resetting before the first submit is what makes maxRetry count from zero for
                    // this upload.
                    retryCount = 0
                    videoUrl = url
                    videoId = vid
                    submitFaceTask()
                }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    getView().hideLoading()
                    handleResult(-3, "图片上传失败，请稍后再试")
                }
            }
        })
    }

    // -2: no face found, -1: retry the task until the limit is reached, anything else: show the error
    fun handleResult(code: Int, message: String) {
        if (code == -2) {
            LogUtils.d("未检测到人脸，制作失败")
            getView().hideLoading()
            getView().showTaskResult(null)
            XPopup.Builder(getView().activity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ChangeFaceFailedXPopup(getView().activity))
                .iiI1liIIlIl1111()
            return
        }

        // With maxRetry = 3, failures raise retryCount to 1, 2 and 3, and each triggers a
        // resubmit. The fourth failure makes it 4, which is greater than 3, so the task is sent
        // maxRetry + 1 = 4 times before giving up.
        if (code == -1) {
            retryCount++
            LogUtils.d("当前重试次数$retryCount")
            if (retryCount > maxRetry) {
                LogUtils.d("当前重试次数已达上限，制作失败")
                // Stops at 5: at 4 it rises to 5, and from then on it stays 5.
                if (failureTotal < 5) {
                    failureTotal++
                }
                // Loading is not hidden here. onQpsSuccess and onQpsError both hide it once the
                // popup request ends.
                fetchQpsPopup()
                return
            }

            LogUtils.d("制作失败，继续尝试制作")
            // Resends the stored videoUrl and videoId. retryCount is not reset here.
            submitFaceTask()
            return
        }

        LogUtils.d("制作接口报错")
        getView().hideLoading()
        getView().showTaskResult(null)
        val popup = ChangeFaceErrorXPopup(getView().activity)
        popup.setErrorMessage(message)
        XPopup.Builder(getView().activity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .iiI1liIIlIl1111()
    }

    fun submitFaceTask() {
        val request = HttpClient.postForm("/index/face/submitFaceTaskSpecial")
            .add("url", videoUrl)
            .add("video_id", videoId)

        val call = request.asParser(EnvelopeParser<String>(String::class.java))
        // The request is tied to the view's lifecycle owner. Success goes to onSubmitSuccess and
        // any error to onSubmitError.
        LifecycleBinder.bindLifecycle(call, getView().getLifecycleOwner())
            .subscribe({ response ->
                onSubmitSuccess(response)
            }, { throwable ->
                onSubmitError(throwable)
            })
    }

    private fun onSubmitSuccess(response: String) {
        getView().hideLoading()
        // The response string is passed through JsonDataHelper.decode before it is parsed into the
        // task bean.
        val taskBean = JsonUtils.fromJson(
            JsonDataHelper.decode(response),
            ChangeFaceTaskBean::class.java
        )
        getView().showTaskResult(taskBean)
    }

    private fun onSubmitError(throwable: Throwable) {
        // The code taken from the throwable picks the handleResult branch: -2, -1, or any other
        // value.
        handleResult(ErrorUtils.getErrorCode(throwable), ErrorUtils.getErrorMessage(throwable))
    }

    fun detectImage(url: String, image: File) {
        LogUtils.d(url)
        // Sends the uploaded URL with a fixed type of 1.
        val request = HttpClient.postForm("/index/face/getImageDetectionnew")
            .add("image", url)
            .add("type", 1)

        val call = request.asParser(EnvelopeParser<String>(String::class.java))
        LifecycleBinder.bindLifecycle(call, getView().getLifecycleOwner())
            .subscribe({ response ->
                onImageDetected(image, response)
            }, { throwable ->
                onFaceUploadError(image, throwable)
            })
    }

    /**
     * The raw response string goes to the view unparsed, together with the local file.
     */
    private fun onImageDetected(image: File, response: String) {
        getView().onImageSaved(response, image)
    }

    fun fetchQpsPopup() {
        // The request carries the current failureTotal, so its value at the moment retries run out
        // is what the server receives.
        val request = HttpClient.postForm("/index/Index/qpsPopup")
            .add("failures_total", failureTotal)

        val call = request.asParser(EnvelopeParser<String>(String::class.java))
        LifecycleBinder.bindLifecycle(call, getView().getLifecycleOwner())
            .subscribe({ response ->
                onQpsSuccess(response)
            }, { throwable ->
                onQpsError(throwable)
            })
    }

    private fun onQpsSuccess(response: String) {
        getView().hideLoading()
        getView().showTaskResult(null)
        val popup = ChangeFaceQPSErrorXPopup(getView().activity)
        popup.setQPSErrorImage(response)
        // Passes false only when failureTotal is exactly 1. That is the first exhausted round
        // after pickImage reset the count to 0. Every other value passes true.
        popup.setAutoDismiss(failureTotal != 1)
        XPopup.Builder(getView().activity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .iiI1liIIlIl1111()
    }

    private fun onQpsError(throwable: Throwable) {
        getView().hideLoading()
        getView().showTaskResult(null)
        val popup = ChangeFaceErrorXPopup(getView().activity)
        popup.setErrorMessage(ErrorUtils.getErrorMessage(throwable))
        XPopup.Builder(getView().activity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .iiI1liIIlIl1111()
    }

    /**
     * This overload takes its arguments directly and does not read or change videoUrl, videoId or
     * the retry counters.
     */
    override fun submitFaceTask(bizToken: String, imageData: String, faceFile: File) {
        getView().showLoading("正在验证是否本人")
        val request = HttpClient.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)

        val call = request.asParser(EnvelopeParser<String>(String::class.java))
        LifecycleBinder.bindLifecycle(call, getView().getLifecycleOwner())
            .subscribe({ response ->
                onVerifySuccess(faceFile, response)
            }, { throwable ->
                onVerifyFailed(throwable)
            })
    }

    private fun onVerifySuccess(faceFile: File, response: String) {
        getView().hideLoading()
        // On success the view previews the local faceFile that was passed in.
        getView().showPreview(faceFile)
    }

    private fun onVerifyFailed(throwable: Throwable) {
        getView().hideLoading()
        getView().showToast(ErrorUtils.getErrorMessage(throwable))
        // After the toast, the view is told the pick was cancelled.
        getView().onPickCancelled()
    }

    // a 200 error code still counts as a detected image, without a result
    private fun onFaceUploadError(image: File, throwable: Throwable) {
        getView().hideLoading()
        if (ErrorUtils.getErrorCode(throwable) == 200) {
            getView().onImageSaved(null, image)
            return
        }

        // Any other code shows the error message and cancels the pick, as in onVerifyFailed.
        getView().showToast(ErrorUtils.getErrorMessage(throwable))
        getView().onPickCancelled()
    }
}
