/*
 * Turns a picked local photo into a server-side face operation and routes the reply to the
 * ScanView. Most public handlers follow the same chain: check the file, show progress, upload it
 * through the UploadManager singleton, then pass the returned URL to a private method. That method
 * posts a form to one endpoint, binds the request to the view's lifecycle provider and subscribes.
 * onStart and onRetry skip the upload and post directly. The age, sex, color, task-creation and
 * task-result chains share one error policy: a NetworkException shows the retry UI, and any other
 * failure only hides loading.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.facedetect

import identify.detail.getLifecycleProvider
import app.annotation.Keep
import app.scan.ScanContract
import app.util.UploadManager
import photostyle.PhotoStyleResultBean
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.scan.bean.EffectPictureTaskResultBean
import app.error.NetworkException
import utils.FileUtils
import app.http.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import lifecycle.LifecycleBinder
import mvp.BaseMvpPresenter
import app.http.EnvelopeParser
import network.ErrorHelper

open class PhotoDetectPresenter @Keep constructor() : BaseMvpPresenter<ScanContract.ScanView>(), ScanContract.ScanPresenter {

    /**
     * Only biggerImagePath is validated and uploaded. smallerImagePath is never checked and
     * reaches detectAge as the "age" form field exactly as given, which may be null.
     */
    override fun onCompare(biggerImagePath: String?, smallerImagePath: String?) {
        // This gate returns before showProgress or any upload starts. The `!!` on the upload call
        // relies on isFileValid having rejected a null path.
        if (!FileUtils.isFileValid(biggerImagePath)) {
            view.showFailure("素材有误，请确认后重新上传")
            return
        }
        view.showProgress()
        UploadManager.getInstance().upload(biggerImagePath!!, object : UploadManager.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(current: Long, total: Long) {

            }

            override fun onSuccess(imageUrl: String) {
                detectAge(imageUrl, smallerImagePath)
            }

            // An upload failure only hides loading and shows no message. The view call is posted
            // to the main thread with ThreadUtils, because the upload callback's thread is not
            // fixed here.
            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                }
            }
        })
    }

    /**
     * Same chain as onCompare, but the uploaded URL goes to detectColor with no second argument.
     */
    override fun onPick(imagePath: String?) {
        if (!FileUtils.isFileValid(imagePath)) {
            view.showFailure("素材有误，请确认后重新上传")
            return
        }
        view.showProgress()
        UploadManager.getInstance().upload(imagePath!!, object : UploadManager.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(current: Long, total: Long) {

            }

            override fun onSuccess(imageUrl: String) {
                detectColor(imageUrl)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                }
            }
        })
    }

    /**
     * femaleImagePath is validated and uploaded. maleImagePath goes unchecked to detectSex as the
     * "sex" field.
     */
    override fun onSwap(femaleImagePath: String?, maleImagePath: String?) {
        if (!FileUtils.isFileValid(femaleImagePath)) {
            view.showFailure("素材有误，请确认后重新上传")
            return
        }
        view.showProgress()
        UploadManager.getInstance().upload(femaleImagePath!!, object : UploadManager.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(current: Long, total: Long) {

            }

            override fun onSuccess(imageUrl: String) {
                detectSex(imageUrl, maleImagePath)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                }
            }
        })
    }

    /**
     * Unlike the other handlers, this one calls no showProgress before uploading. The loading text
     * appears from the upload's onStart callback instead. A failure dismisses progress, shows a
     * message and switches the view to its empty state.
     */
    override fun onRemove(imagePath: String?) {
        if (!FileUtils.isFileValid(imagePath)) {
            view.showFailure("素材有误，请确认后重新上传")
            return
        }
        UploadManager.getInstance().upload(imagePath!!, object : UploadManager.UploadCallback {
            override fun onStart() {
                ThreadUtils.runOnUiThread {
                    view.showLoading("验证上传照片的合规性")
                }
            }

            override fun onProgress(current: Long, total: Long) {

            }

            override fun onSuccess(imageUrl: String) {
                // The server only receives the uploaded URL. The original local path is kept so
                // that detectImage can give it back to the view once the check passes.
                detectImage(imageUrl, imagePath)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.dismissProgress()
                    view.showFailure("图片上传失败，请稍后再试")
                    view.showEmpty()
                }
            }
        })
    }

    /**
     * The upload URL is logged and then sent to uploadImage, which asks the server to create a
     * task. The view receives the string reply through onTaskCreated.
     */
    override fun onCancel(imagePath: String?) {
        if (!FileUtils.isFileValid(imagePath)) {
            view.showFailure("素材有误，请确认后重新上传")
            return
        }
        view.showProgress()
        UploadManager.getInstance().upload(imagePath!!, object : UploadManager.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(current: Long, total: Long) {

            }

            override fun onSuccess(imageUrl: String) {
                LogUtils.d(imageUrl)
                uploadImage(imageUrl)
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                }
            }
        })
    }

    /**
     * No upload happens here. The membership check is posted with the given type, and the reply is
     * parsed by EnvelopeParser into a CheckMemberBean.
     */
    override fun onStart(type: String) {
        view.showLoading("请稍后")
        LifecycleBinder.bind(
                HttpClient.postForm("/index/member/checkMember")
                        .add("type", type)
                        .asResponse(EnvelopeParser<CheckMemberBean>(typeOf<CheckMemberBean>().javaType)),
                view.getLifecycleProvider()
        )
                .subscribe({ checkMemberBean ->
                    view.dismissProgress()
                    view.showMemberStatus(checkMemberBean)
                }, { throwable ->
                    view.dismissProgress()
                    view.showFailure("会员状态异常，请稍后再试")
                    // On error the view still gets showMemberStatus, with null. Its status
                    // handling therefore runs on both paths, after the failure message.
                    view.showMemberStatus(null)
                })
    }

    /**
     * Polls for a task result by id. The parsed EffectPictureTaskResultBean goes to showResult.
     */
    override fun onRetry(taskId: String?) {
        // Without a task id there is nothing to poll
        if (taskId == null || taskId.isEmpty()) {
            // A null or empty id ends at the retry UI without a request. For example, onRetry("")
            // dismisses progress and calls showRetry at once.
            view.dismissProgress()
            view.showRetry()
            return
        }
        LifecycleBinder.bind(
                HttpClient.postForm("/index/face/get_image_reulst")
                        .add("data", taskId)
                        .asResponse(EnvelopeParser<EffectPictureTaskResultBean>(typeOf<EffectPictureTaskResultBean>().javaType)),
                view.getLifecycleProvider()
        )
                .subscribe({ effectPictureTaskResultBean ->
                    view.dismissProgress()
                    view.showResult(effectPictureTaskResultBean)
                }, { throwable ->
                    view.dismissProgress()
                    // Only NetworkException leads to showRetry. A parse or server error falls to
                    // hideLoading, so the user gets no retry prompt for it.
                    if (throwable is NetworkException) {
                        view.showRetry()
                    } else {
                        view.hideLoading()
                    }
                })
    }

    /**
     * The parameter holds the uploaded remote URL passed from onCancel, not a local file. It is
     * sent under the form key "images".
     */
    private fun uploadImage(imagePath: String) {
        LifecycleBinder.bind(
                HttpClient.postForm("/index/face/new_peopleclear")
                        .add("images", imagePath)
                        .asResponse(EnvelopeParser<String>(typeOf<String>().javaType)),
                view.getLifecycleProvider()
        )
                .subscribe({ it ->
                    view.dismissProgress()
                    view.onTaskCreated(it)
                }, { throwable ->
                    view.dismissProgress()
                    if (throwable is NetworkException) {
                        view.showRetry()
                    } else {
                        view.hideLoading()
                    }
                })
    }

    // Checks the uploaded image before the local file is used
    private fun detectImage(imagePath: String, imageDesPath: String) {
        LogUtils.d(imagePath)
        LifecycleBinder.bind(
                HttpClient.postForm("/index/face/getImageDetectionnew")
                        .add("image", imagePath)
                        .add("type", 0)
                        .asResponse(EnvelopeParser<String>(typeOf<String>().javaType)),
                view.getLifecycleProvider()
        )
                .subscribe({
                    // The string body of the reply is ignored. Any successful response counts as a
                    // passed check and releases the local path to onImageChecked.
                    view.dismissProgress()
                    view.onImageChecked(imageDesPath)
                }, { throwable ->
                    view.dismissProgress()
                    // Unlike the other requests, this one treats every error the same way. It
                    // shows the text ErrorHelper derives from the throwable and then the empty
                    // state, with no retry branch.
                    view.showFailure(ErrorHelper.getErrorMessage(throwable))
                    view.showEmpty()
                })
    }

    /**
     * Sends the uploaded URL with the unchecked second path from onCompare as "age". The reply is
     * parsed as a PhotoStyleResultBean.
     */
    private fun detectAge(imagePath: String, age: String?) {
        LifecycleBinder.bind(
                HttpClient.postForm("/index/face/peopleAgeNew")
                        .add("image", imagePath)
                        .add("age", age)
                        .asResponse(EnvelopeParser<PhotoStyleResultBean>(typeOf<PhotoStyleResultBean>().javaType)),
                view.getLifecycleProvider()
        )
                .subscribe({
                    view.dismissProgress()
                    // Both detectAge and detectSex deliver their bean through showState, so the
                    // view cannot tell from the call alone which of the two produced it.
                    view.showState(it)
                }, { throwable ->
                    view.dismissProgress()
                    if (throwable is NetworkException) {
                        view.showRetry()
                    } else {
                        view.hideLoading()
                    }
                })
    }

    /**
     * Mirrors detectAge against a different endpoint, with the second path from onSwap sent as
     * "sex".
     */
    private fun detectSex(imagePath: String, sex: String?) {
        LifecycleBinder.bind(
                HttpClient.postForm("/index/face/peopleSexNew")
                        .add("image", imagePath)
                        .add("sex", sex)
                        .asResponse(EnvelopeParser<PhotoStyleResultBean>(typeOf<PhotoStyleResultBean>().javaType)),
                view.getLifecycleProvider()
        )
                .subscribe({
                    view.dismissProgress()
                    view.showState(it)
                }, { throwable ->
                    view.dismissProgress()
                    if (throwable is NetworkException) {
                        view.showRetry()
                    } else {
                        view.hideLoading()
                    }
                })
    }

    /**
     * Posts only the uploaded URL and parses the reply as a plain string.
     */
    private fun detectColor(imagePath: String) {
        LifecycleBinder.bind(
                HttpClient.postForm("/index/face/pictureColorNew")
                        .add("image", imagePath)
                        .asResponse(EnvelopeParser<String>(typeOf<String>().javaType)),
                view.getLifecycleProvider()
        )
                .subscribe({
                    view.dismissProgress()
                    // On success the string body is handed to view.showError after progress is
                    // dismissed.
                    view.showError(it)
                }, { throwable ->
                    view.dismissProgress()
                    if (throwable is NetworkException) {
                        view.showRetry()
                    } else {
                        view.hideLoading()
                    }
                })
    }

}
