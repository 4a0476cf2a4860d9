/*
 * Runs a face-swap flow with a photo in two stages, each of which uploads the file through
 * UploadManager before posting the returned URL to a backend endpoint through RxHttp. In the first
 * stage, uploadImage sends the photo to an image-detection check, and the view's submitFaceTask
 * call then runs an identity verification. In the second stage, cropImage submits the photo
 * against a video id and retries through handleMakeResult when the server reports -1. The retry
 * counter, the stored URL and video id, and a failure counter are shared across callbacks, so a
 * resubmission reuses the same input. After enough failures the presenter asks the server for a
 * rate-limit popup image.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.membership.list

import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import mvp.BaseMvpPresenter
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceFailedXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceQPSErrorXPopup
import app.util.AppSettings
import app.util.JsonDataHelper
import app.util.UploadManager
import contract.AvatarUploadContract
import com.lxj.xpopup.XPopup
import network.ErrorHelper
import app.http.EnvelopeParser
import lifecycle.LifecycleBinder
import utils.FileUtils
import json.JsonUtils
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ChangeFacePresenter @Inject constructor() : BaseMvpPresenter<AvatarUploadContract.View>(),
    AvatarUploadContract.Presenter {

    /**
     * url and videoId are set together only after a successful upload in cropImage, so every
     * automatic resubmission sends the same image and video without uploading again.
     */
    private var url: String? =
        null
    private var videoId: Long = 0

    /**
     * retryCount counts -1 results since the last successful crop upload, and it is compared with
     * maxRetryCount to decide between resubmitting and giving up.
     */
    private var retryCount: Int = 0

    private val maxRetryCount = AppSettings.getMaxRetryCount()

    /**
     * failureCount is sent as failures_total and controls whether the popup closes on its own. It
     * starts at 1, pickImage resets it to 0, and handleMakeResult raises it by one per exhausted
     * retry cycle up to a cap of 5.
     */
    private var failureCount = 1

    override fun pickImage() {
        failureCount = 0
    }

    /**
     * A missing file stops the flow with a toast before any upload. Otherwise the uploaded URL
     * goes on to the detection check, and the view then receives a token or a cancel.
     */
    override fun uploadImage(imageUri: File?) {
        if (!FileUtils.isFileExists(imageUri)) {
            getView().showToast("素材有误，请确认后重新上传")
            return
        }
        UploadManager.getInstance().uploadFile(
            imageUri!!.absolutePath,
            object : UploadManager.UploadCallback {
                override fun onStart() {
                    ThreadUtils.runOnUiThread {
                        getView().showLoading("验证上传照片的合规性")
                    }
                }

                override fun onProgress(c: Long, t: Long) {}

                // The upload result is the remote URL, which becomes the image parameter of the
                // detection request.
                override fun onSuccess(result: String) {
                    checkImageDetection(result, imageUri)
                }

                override fun onFailed(message: String) {
                    ThreadUtils.runOnUiThread {
                        getView().hideLoading()
                        // The upload failure goes through the generic error branch of
                        // handleMakeResult (code -3), which shows the error popup rather than a
                        // toast.
                        handleMakeResult(-3, "图片上传失败，请稍后再试")
                    }
                }
            })
    }

    private fun checkImageDetection(imageUrl: String, imageUri: File) {
        LogUtils.d(imageUrl)
        val api = RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", imageUrl)
            .add("type", 1)

        // The envelope parser unwraps the response into a String payload, and the binder ties the
        // subscription to the view's lifecycle owner.
        val flow = api.asParser(EnvelopeParser<String>(typeOf<String>().javaType))

        LifecycleBinder.bind(flow, getView().getLifecycleOwner())
            .subscribe({ json: String ->
                proceedWithFaceToken(imageUri, json)
            }, { onFaceUploadError(imageUri, it) })
    }

    /**
     * Sends the token returned by the detection step together with the image, and on success shows
     * a preview of the local file. On failure it shows a toast and cancels the pick.
     */
    override fun submitFaceTask(token: String, image: String, imageUri: File) {
        getView().showLoading("正在验证是否本人")
        val api = RxHttp.postForm("/index/face/getKuangshiVerify")
            .add("token", token)
            .add("image", image)
        val flow = api.asParser(EnvelopeParser<String>(typeOf<String>().javaType))

        LifecycleBinder.bind(flow, getView().getLifecycleOwner())
            .subscribe({ json: String ->
                proceedWithFaceFile(imageUri, json)
            }, { onFaceVerifyError(it) })
    }

    private fun proceedWithFaceToken(faceFile: File, faceToken: String) {
        getView().let {
            it.hideLoading()
            it.onImageSaved(faceToken, faceFile)
        }
    }

    private fun proceedWithFaceFile(faceFile: File, json: String) {
        getView().let {
            it.hideLoading()
            it.showPreview(faceFile)
        }
    }

    private fun onFaceVerifyError(throwable: Throwable) {
        getView().let {
            it.hideLoading()
            it.showToast(ErrorHelper.getErrorMessage(throwable))
            it.onPickCancelled()
        }
    }

    private fun onFaceUploadError(faceFile: File, throwable: Throwable) {
        getView().let {
            it.hideLoading()
            // An error whose code is 200 still counts as a pass, and the view gets the file with a
            // null token instead of a cancel.
            if (ErrorHelper.getErrorCode(throwable) == 200) {
                it.onImageSaved(null, faceFile)
            } else {
                it.showToast(ErrorHelper.getErrorMessage(throwable))
                it.onPickCancelled()
            }
        }
    }

    /**
     * Runs only after the retry limit is exceeded. If this request fails, the generic error popup
     * is shown instead of the rate-limit one.
     */
    private fun requestQpsPopup() {
        val api = RxHttp.postForm("/index/Index/qpsPopup")
            .add("failures_total", failureCount)

        val flow = api.asParser(EnvelopeParser<String>(typeOf<String>().javaType))

        LifecycleBinder.bind(flow, getView().getLifecycleOwner())
            .subscribe({ json: String ->
                showQpsError(json)
            }, { showFaceError(it) })
    }

    /**
     * The url parameter is the image address returned by the popup endpoint, not the stored upload
     * URL.
     */
    private fun showQpsError(url: String) {
        getView().hideLoading()
        getView().showTaskResult(null)
        XPopup.Builder(getView().activity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(ChangeFaceQPSErrorXPopup(getView().activity).apply {
                setQPSErrorImage(url)
                // The popup closes on its own unless failureCount is exactly 1. For example, the
                // first exhausted cycle after pickImage raises it from 0 to 1, so that popup stays
                // open.
                setAutoDismiss(failureCount != 1)
            })
            .iiI1liIIlIl1111()
    }

    private fun showFaceError(error: Throwable) {
        getView().hideLoading()
        getView().showTaskResult(null)
        XPopup.Builder(getView().activity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(ChangeFaceErrorXPopup(getView().activity).apply {
                setErrorMessage(ErrorHelper.getErrorMessage(error))
            })
            .iiI1liIIlIl1111()
    }

    /**
     * This is the second stage: it checks the file, uploads it, and stores the upload's result
     * before submitting the task for the given video id.
     */
    override fun cropImage(imageUri: File?, id: Long) {
        if (!FileUtils.isFileExists(imageUri)) {
            getView().showToast("素材有误，请确认后重新上传")
            return
        }
        UploadManager.getInstance().uploadFile(imageUri!!.absolutePath,
            object : UploadManager.UploadCallback {
                override fun onStart() {
                    getView().showLoading("制作中")
                }

                override fun onProgress(c: Long, t: Long) {

                }

                override fun onSuccess(result: String) {
                    ThreadUtils.runOnUiThread {
                        // The counter is reset before the first submission, so each new upload
                        // gets a full set of retries.
                        this@ChangeFacePresenter.retryCount = 0
                        this@ChangeFacePresenter.url = result
                        this@ChangeFacePresenter.videoId = id
                        submitSpecialFaceTask()
                    }
                }

                override fun onFailed(message: String) {
                    ThreadUtils.runOnUiThread {
                        getView().hideLoading()
                        handleMakeResult(-3, "图片上传失败，请稍后再试")
                    }
                }
            })
    }

    private fun submitSpecialFaceTask() {
        val api = RxHttp.postForm("/index/face/submitFaceTaskSpecial")
            .add("url", url)
            .add("video_id", videoId)

        val flow = api.asParser(EnvelopeParser<String>(typeOf<String>().javaType))

        LifecycleBinder.bind(flow, getView().getLifecycleOwner())
            .subscribe({ json: String ->
                onSubmitSuccess(json)
            }, { handleSubmitError(it) })
    }

    /**
     * The data field of the response is parsed into a ChangeFaceTaskBean, which the view shows as
     * the task result. Failure paths pass null to the view instead.
     */
    private fun onSubmitSuccess(json: String) {
        getView().hideLoading()
        getView().showTaskResult(
            JsonUtils.fromJson(JsonDataHelper.extractData(json), ChangeFaceTaskBean::class.java)
        )
    }

    private fun handleSubmitError(throwable: Throwable) {
        handleMakeResult(ErrorHelper.getErrorCode(throwable), ErrorHelper.getErrorMessage(throwable))
    }

    // -1: retry until the limit is reached, -2: no face detected, anything else: show the error
    private fun handleMakeResult(errorCode: Int, message: String?) {
        // Worked example for code -1 with maxRetryCount 3: retryCount goes 1, 2, 3, and each of
        // those resubmits. On the fourth -1 it reaches 4, which is greater than 3, so failureCount
        // rises and the popup is requested.
        when (errorCode) {
            -1 -> {
                retryCount++
                LogUtils.d("当前重试次数$retryCount")
                if (retryCount > maxRetryCount) {
                    LogUtils.d("当前重试次数已达上限，制作失败")
                    // The cap keeps failures_total at most 5, however many cycles fail.
                    if (failureCount < 5) {
                        failureCount++
                    }
                    requestQpsPopup()
                } else {
                    LogUtils.d("制作失败，继续尝试制作")
                    submitSpecialFaceTask()
                }
            }

            -2 -> {
                LogUtils.d("未检测到人脸，制作失败")
                getView().hideLoading()
                getView().showTaskResult(null)
                XPopup.Builder(getView().activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ChangeFaceFailedXPopup(getView().activity))
                    .iiI1liIIlIl1111()
            }

            else -> {
                LogUtils.d("制作接口报错")
                getView().hideLoading()
                getView().showTaskResult(null)
                // A null message becomes an empty string before it reaches the popup.
                val popup = ChangeFaceErrorXPopup(getView().activity)
                popup.setErrorMessage(message.orEmpty())
                XPopup.Builder(getView().activity)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(popup)
                    .iiI1liIIlIl1111()
            }
        }
    }
}
