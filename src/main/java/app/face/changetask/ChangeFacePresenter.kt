package app.face.changetask

import app.annotation.Keep
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceFailedXPopup
import com.elvivan.module.common.widget.dialog.ChangeFaceQPSErrorXPopup
import app.util.AppSettings
import app.util.JsonDataHelper
import app.util.UploadManager
import app.galberio.callback.ChangeFaceTaskCallbacks
import app.error.NetworkException
import app.http.HttpClient
import java.io.File
import json.GenericType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import lifecycle.bind
import mvp.BaseMvpPresenter
import app.network.ErrorUtils
import app.network.HttpHeaderStore
import app.http.EnvelopeParser
import popup.Popups
import util.FileBodyFactory
import utils.FileUtils
import json.JsonUtils
import util.PartFactory
import utils.StringUtils

/**
 * The opt-in covers typeOf<T>().javaType, which each request uses to give EnvelopeParser the full
 * generic type of the expected reply.
 */
@OptIn(ExperimentalStdlibApi::class)
open class ChangeFacePresenter @Keep constructor() : BaseMvpPresenter<ChangeFaceTaskCallbacks.View>(),
    ChangeFaceTaskCallbacks.Presenter {
    /**
     * Filled only by createTask and read in order by uploadFaceImages, with currentFaceIndex as
     * the cursor.
     */
    private var faceFileList = mutableListOf<String>() // 要上传的所有图片本地地址
    private var faceIdList = mutableListOf<String>() // 要上传的所有的原视频的faceid
    /**
     * Grows by one URL per finished upload, in upload order, so when joined with commas it lists
     * results in the same order as faceFileList.
     */
    private var resultUrlList = mutableListOf<String>() // 上传成功后的url
    /**
     * Stored by createTask and sent unchanged, possibly null, with the chooseFace request.
     */
    private var projectId: String? = null
    private var modelId: String? = null

    /**
     * Counts code -1 failures of submitFaceTask; it is reset to 0 only when uploadResult's upload
     * succeeds, so each new video gets the full retry budget.
     */
    private var retryCount = 0
    /**
     * Sent as failures_total to the popup request; it starts at 1, is raised by one per exhausted
     * retry run up to 5, and cancelTask sets it to 0.
     */
    private var failureTotal = 1
    /**
     * Index into faceFileList of the picture being uploaded; createTask resets it to 0 before the
     * chain starts.
     */
    private var currentFaceIndex = 0
    /**
     * Read once when the presenter is built, so a later change to the setting does not affect this
     * instance.
     */
    private var maxRetryCount = AppSettings.maxRetryCount()
    /**
     * Saved together with videoUrl before submitFaceTask so that every retry resends the same
     * pair.
     */
    private var videoId: Long = 0
    private var videoUrl: String = ""

    override fun reportStage(stage: Int, subStage: Int, extraParam: String) {

    }

    // 手机号验证码登录
    override fun startChangeFace(mobile: String?, code: String?) {
        // Both inputs are checked before loading is shown, so an empty field only produces a toast
        // and no request.
        if (StringUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(code)) {
            view.showToast("请输入验证码")
            return
        }

        // The mobile is sent with a +86 prefix plus the device number from HttpHeaderStore; on
        // success the user info is applied and the switch config is loaded, and only that second
        // reply hides loading and calls view.onRetry.
        view.showLoading("请稍后")
        HttpClient.postForm("/index/login/login")
            .add("mobile", "+86${mobile}")
            .add("code", code)
            .add("tourist_device", HttpHeaderStore.getDeviceNO2())
            .toObservable(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe(::onLoginSuccess, ::onLoginError)
    }

    /**
     * ctype picks the send path: 1 uploads through UploadManager with ImageUploadCallback, 2 posts
     * the file with addFile, 3 posts a part built by PartFactory; 2 and 3 hit the same endpoint.
     * For any other ctype no request is made.
     */
    override fun saveResult(id: Long, ctype: Int, imageFile: File) {
        // Every branch receives the local absolute path of the picture.
        val ossPath = imageFile.absolutePath
        view.showDefaultLoading()
        when (ctype) {
            1 -> {
                uploadVideoImage(id, ossPath)
            }
            2 -> {
                submitSpecialUseImage(id, ossPath)
            }
            3 -> {
                makeSpecialByStream(id, ossPath)
            }
        }
    }

    override fun cancelTask() {
        // After this, the next exhausted retry run raises failureTotal from 0 to 1, so the request
        // sends failures_total 1 and the popup is shown with autoDismiss false.
        failureTotal = 0
    }

    // 换脸收藏在这
    override fun updateBean(position: Int, reloadingBean: ReloadingBean) {
        view.showLoading("请稍后")

        // Maps the item's ctype to the type sent to the server: 1 stays 1, 2 becomes 5, 3 stays 3,
        // and anything else becomes 4; for example, ctype 2 sends type 5.
        val typeId = if (reloadingBean.ctype == 1) {
            1
        } else if (reloadingBean.ctype == 2) {
            5
        } else if (reloadingBean.ctype == 3) {
            3
        } else {
            4
        }
        // collection 0 means not yet collected, so an add is posted; any other value posts a
        // delete.
        if (reloadingBean.collection == 0) {
            // On success the handler changes bean.collection in place and passes the position to
            // the view, so the view's own list shows the new state without a reload.
            HttpClient.postForm("/index/memberupgrade/addCollection")
                .add("temp_id", reloadingBean.customBusinessId)
                .add("type", typeId)
                .toObservable(EnvelopeParser<String>(typeOf<String>().javaType))
                .bind(view.getLifecycleOwner())
                .subscribe({ data: String? -> onAddCollectionSuccess(reloadingBean, position, data) }) { e: Throwable ->
                    onAddCollectionError(e)
                }
        } else {
            HttpClient.postForm("/index/memberupgrade/delCollection")
                .add("temp_id", reloadingBean.customBusinessId)
                .add("type", typeId)
                .toObservable(EnvelopeParser<String>(typeOf<String>().javaType))
                .bind(
                    view.getLifecycleOwner()
                )
                .subscribe({ data: String? -> onDeleteCollectionSuccess(reloadingBean, position, data) }) { e: Throwable ->
                    onDeleteCollectionError(e)
                }
        }
    }

    override fun uploadFile(file: File?) {
        // An invalid file stops here with a toast, before the non-null assertion below runs.
        if (!FileUtils.isFileValid(file)) {
            view.showToast("素材有误，请确认后重新上传")
            return
        }

        val uploadManager = UploadManager.getInstance()
        // The upload result goes on to the compliance check; the loading text set in onStart stays
        // until that check fails or the view hides it.
        uploadManager.upload(
            file!!.absolutePath,
            object : UploadManager.UploadCallback {
                override fun onStart() {
                    ThreadUtils.runOnUiThread {
                        view.showLoading("验证上传照片的合规性")
                    }
                }

                override fun onProgress(current: Long, total: Long) {
                }

                // Code -3 falls into handleFaceError's general branch, which hides loading, calls
                // onTaskLoaded(null) and shows the error popup with this message.
                override fun onFailed(message: String) {
                    ThreadUtils.runOnUiThread {
                        view.hideLoading()
                        handleFaceError(-3, "图片上传失败，请稍后再试")
                    }
                }

                // Calls checkImageDetection directly on the thread that delivers the callback,
                // unlike onStart and onFailed, which post to the UI thread.
                override fun onSuccess(url: String) {
                    val imgUrl = url
                    checkImageDetection(imgUrl, file)
                }
            })
    }

    override fun reportProgress(type: Int, cid: Long, state: Int, id: Long) {
        // Requests a preview page of 30 items; no loading is shown, and a failure only gives the
        // view an empty list with both page flags false.
        HttpClient.postForm("/index/facespecial/previewPage")
            .add("type", type)
            .add("cid", cid)
            .add("state", state)
            .add("id", id)
            .add("limit", 30)
            .toObservable(EnvelopeParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe({ bean: EncodeDataBean -> onPreviewLoaded(bean) }) { e: Throwable ->
                onPreviewError(e)
            }
    }

    override fun reportDetail(
        videoId: Long,
        state: Int,
        weigh: Int,
        listVideoId: Long,
        listWeigh: Int
    ) {
        // Unlike the other preview requests, this one shows loading, which onVideoPreviewLoaded or
        // onVideoPreviewError hides.
        view.showLoading("请稍后")
        HttpClient.postForm("/index/face/faceVideoPreviewPage")
            .add("state", state)
            .add("id", videoId)
            .add("weigh", weigh)
            .add("list_video_id", listVideoId)
            .add("list_weigh", listWeigh)
            .add("limit", 30)
            .toObservable(EnvelopeParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe({ bean: EncodeDataBean -> onVideoPreviewLoaded(bean) }) { e: Throwable ->
                onVideoPreviewError(e)
            }
    }

    override fun submitTask(bizToken: String, imageData: String, faceFile: File) {
        view.showLoading("正在验证是否本人")
        // Sends the verify token and image data; on success the server's string is ignored and the
        // view gets back the same faceFile, and on failure it gets a toast and onLoginRequired.
        HttpClient.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .toObservable(EnvelopeParser<String>(typeOf<String>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe({ result: String? -> onFaceUploaded(faceFile, result) }) { e: Throwable ->
                onFaceVerifyError(e)
            }
    }

    override fun reportError(templateId: Long, type: Int, state: Int) {
        // Same paging contract as the other preview requests: 30 items, with the reply decoded by
        // onPreviewPageLoaded.
        HttpClient.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", templateId)
            .add("type", type)
            .add("state", state)
            .add("limit", 30)
            .toObservable(EnvelopeParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .bind(this.view.getLifecycleOwner())
            .subscribe({ bean: EncodeDataBean ->
                this.onPreviewPageLoaded(
                    bean
                )
            }) { e: Throwable -> this.onPreviewPageError(e) }
    }

    override fun saveFile(id: Long, file: File?) {
        // Same validity check as uploadFile; the stored URL is then sent with the template id to
        // submitPainting.
        if (!FileUtils.isFileValid(file)) {
            view.showToast("素材有误，请确认后重新上传")
            return
        }

        val uploadManager = UploadManager.getInstance()
        uploadManager.upload(
            file!!.absolutePath,
            object : UploadManager.UploadCallback {
                override fun onStart() {
                    ThreadUtils.runOnUiThread {
                        view.showLoading("制作中")
                    }
                }

                override fun onProgress(current: Long, total: Long) {
                }

                override fun onFailed(message: String) {
                    ThreadUtils.runOnUiThread {
                        LogUtils.d(message)
                        view.hideLoading()
                        handleFaceError(-3, "图片上传失败，请稍后再试")
                    }
                }

                override fun onSuccess(url: String) {
                    LogUtils.d(url)
                    // submitPainting runs on the UI thread so that its lifecycle binding and view
                    // calls happen there.
                    ThreadUtils.runOnUiThread { submitPainting(id, url) }
                }
            })
    }

    override fun queryTask(logintoken: String?) {
        view.showLoading("请稍后")
        // Uses the same success path as phone login: apply the user info, then load the switch
        // config.
        HttpClient.postForm("/index/login/oneClickLogin")
            .add("logintoken", logintoken)
            .add("tourist_device", HttpHeaderStore.getDeviceNO2())
            .toObservable(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe(::onOneClickLoginSuccess, ::onOneClickLoginError)
    }

    /**
     * Uploads the picture, then starts the special task with the returned URL; retries reuse the
     * URL stored here.
     */
    override fun uploadResult(file: File?, videoId: Long) {
        if (!FileUtils.isFileValid(file)) {
            view.showToast("素材有误，请确认后重新上传")
            return
        }

        val uploadManager = UploadManager.getInstance()
        uploadManager.upload(
            file!!.absolutePath,
            object : UploadManager.UploadCallback {
                override fun onStart() {
                    ThreadUtils.runOnUiThread {
                        view.showLoading("制作中")
                    }
                }

                override fun onProgress(current: Long, total: Long) {
                }

                override fun onFailed(message: String) {
                    ThreadUtils.runOnUiThread {
                        LogUtils.d(message)
                        view.hideLoading()
                        handleFaceError(-3, "图片上传失败，请稍后再试")
                    }
                }

                override fun onSuccess(url: String) {
                    ThreadUtils.runOnUiThread {
                        // The counter, URL and id are set before submitFaceTask because that
                        // method and every retry from handleFaceError read them from the fields.
                        retryCount = 0
                        this@ChangeFacePresenter.videoUrl = url
                        this@ChangeFacePresenter.videoId = videoId
                        submitFaceTask()
                    }
                }
            })
    }

    // 检查会员
    override fun loadTaskList() {
        view.showLoading("请稍后")
        // On failure the view still gets onMemberChecked, with null, so it can settle its state
        // either way.
        HttpClient.postForm("/index/member/checkMember")
            .add("type", "faceAI")
            .toObservable(EnvelopeParser<CheckMemberBean>(typeOf<CheckMemberBean>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe(::onMemberChecked, ::onCheckMemberError)
    }

    override fun createTask(
        faceFileList: List<String>,
        faceIdList: List<String>,
        projectId: String?,
        modelId: String?
    ) {
        // An empty list is refused before any state changes, so a previous run's lists stay
        // untouched.
        if (faceFileList.isEmpty()) {
            view.showToast("素材有误，请确认后重新上传")
            return
        }

        // The passed lists are copied into the presenter's own lists, and resultUrlList is cleared
        // so URLs from an earlier run never join this one. Example with two paths: index 0
        // uploads, its success sees 0 < 1 and moves to index 1, and that success sees 1 >= 1 and
        // submits both URLs.
        this.faceFileList.clear()
        this.faceFileList.addAll(faceFileList)
        this.faceIdList.clear()
        this.faceIdList.addAll(faceIdList)
        currentFaceIndex = 0
        resultUrlList.clear()
        this.projectId = projectId
        this.modelId = modelId
        view.showDefaultLoading()
        val filePath = this.faceFileList[currentFaceIndex]
        uploadFaceImages(filePath)
    }

    override fun reportFinish(cid: Long, id: Long, state: Int, weigh: Int) {
        // Same 30-item preview request, keyed by collection id and weigh; errors give the view an
        // empty list.
        HttpClient.postForm("/index/facespecial/previewPageVideoCt")
            .add("collection_id", cid)
            .add("id", id)
            .add("state", state)
            .add("weigh", weigh)
            .add("limit", 30)
            .toObservable(EnvelopeParser<EncodeDataBean>(typeOf<EncodeDataBean>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe({ bean: EncodeDataBean -> onPreviewVideoLoaded(bean) }) { e: Throwable ->
                onPreviewVideoError(e)
            }
    }

    override fun deleteTask(mobile: String?) {
        if (StringUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        // Requests a code for the prefixed mobile; success calls view.onNoData and ignores the
        // reply text.
        HttpClient.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86${mobile}")
            .toObservable(EnvelopeParser<String>(typeOf<String>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe(::onCodeSent, ::onSendCodeError)
    }

    private fun checkImageDetection(imgUrl: String, file: File) {
        // type 1 is the only mode sent here; the result string and the original file go to the
        // view through onFileSaved.
        HttpClient.postForm("/index/face/getImageDetectionnew")
            .add("image", imgUrl)
            .add("type", 1)
            .toObservable(EnvelopeParser<String>(typeOf<String>().javaType))
            .bind(this.view.getLifecycleOwner())
            .subscribe({
                this.onImageDetected(file, it)
            }) { e: Throwable ->
                this.onImageCheckError(e)
            }
    }

    /**
     * Uploads run strictly one after another: the next starts only inside the previous one's
     * onSuccess, so at most one upload of the chain is active.
     */
    private fun uploadFaceImages(imgPath: String) {
        val uploadManager = UploadManager.getInstance()
        uploadManager.upload(
            imgPath,
            object : UploadManager.UploadCallback {
                override fun onStart() {
                }

                override fun onProgress(current: Long, total: Long) {
                }

                // A failed upload ends the chain; the remaining paths are not uploaded and the
                // view is told through onTaskStarted.
                override fun onFailed(message: String) {
                    ThreadUtils.runOnUiThread {
                        LogUtils.d(message)
                        view.onTaskStarted()
                    }
                }

                override fun onSuccess(url: String) {
                    ThreadUtils.runOnUiThread {
                        resultUrlList.add(url)
                        // The upload just finished is the last when currentFaceIndex has reached
                        // faceFileList.size - 1, for example index 2 of three paths.
                        if (currentFaceIndex >= faceFileList.size - 1) {  // 已全部上传完
                            submitChooseFace()
                        } else {  // 还有未上传的
                            currentFaceIndex++
                            uploadFaceImages(faceFileList[currentFaceIndex])
                        }
                    }
                }
            }
        )
    }

    /**
     * 选脸
     */
    private fun submitChooseFace() {
        // Both lists are joined with commas; for example two URLs a and b are sent as "a,b".
        HttpClient.postForm("/index/face/chooseFace")
            .add("image", resultUrlList.joinToString(","))
            .add("faceid", faceIdList.joinToString(","))
            .add("projectid", projectId)
            .add("modelid", modelId)
            .toObservable(EnvelopeParser<String>(typeOf<String>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe(::onChooseFaceSuccess, ::onChooseFaceError)
    }

    /**
     * Reads videoUrl and videoId from the fields, so a retry sends exactly what uploadResult
     * stored; failures go through onSpecialSubmitError to handleFaceError.
     */
    private fun submitFaceTask() {
        view.showLoading("制作中")
        HttpClient.postForm("/index/face/submitFaceTaskSpecial")
            .add("url", videoUrl)
            .add("video_id", videoId)
            .toObservable(EnvelopeParser<String>(typeOf<String>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe(::onSpecialSubmitted, ::onSpecialSubmitError)
    }

    private fun uploadVideoImage(videoId: Long, ossPath: String) {
        val uploadManager = UploadManager.getInstance()
        // The reply of this upload is handled by ImageUploadCallback, which is given the id and
        // this presenter.
        uploadManager.upload(ossPath, ImageUploadCallback(videoId, this))
    }

    /**
     * The picture is posted as a file part directly, with no separate upload step first.
     */
    private fun submitSpecialUseImage(templateId: Long, imgPath: String) {
        HttpClient.postForm("/index/facespecial/useSpecialInterface")
            .add("id", templateId)
            .addFile("image", imgPath)
            .toObservable(EnvelopeParser<String>(typeOf<String>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe(::onSpecialMade, ::onSpecialMadeError)
    }

    /**
     * Shares onSpecialMade's ending: loading is hidden and the server's string goes to
     * view.onTaskFailed.
     */
    private fun onVideoUrlReady(url: String) {
        view.hideLoading()
        view.onTaskFailed(url)
    }

    /**
     * Same endpoint as submitSpecialUseImage, but the part is built explicitly from a file body;
     * errors are split on NetworkException.
     */
    private fun makeSpecialByStream(templateId: Long, imgPath: String) {
        HttpClient.postForm("/index/facespecial/useSpecialInterface")
            .add("id", templateId)
            .add("image", PartFactory.createPart(FileBodyFactory.create(imgPath)))
            .toObservable(EnvelopeParser<String>(typeOf<String>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe(::onVideoUrlReady, ::onVideoUrlError)
    }

    private fun submitPainting(templateId: Long, url: String) {
        // The template id and the uploaded URL are sent; the returned string goes to
        // view.onTaskUpdated.
        HttpClient.postForm("/index/Painting_make/submitPaintingTemplate")
            .add("id", templateId)
            .add("image", url)
            .toObservable(EnvelopeParser<String>(typeOf<String>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe({ data: String ->
                this.onUploadedFaceUrl(
                    data
                )
            }) { e: Throwable -> this.onSubmitTemplateError(e) }
    }

    private fun onUploadedFaceUrl(data: String) {
        view.hideLoading()
        view.onTaskUpdated(data)
    }

    private fun loadQpsPopup() {
        // The current failureTotal decides what the server returns; the reply string is passed to
        // the popup as its image.
        HttpClient.postForm("/index/Index/qpsPopup")
            .add("failures_total", failureTotal)
            .toObservable(EnvelopeParser<String>(typeOf<String>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe({ data: String -> onQpsPopupLoaded(data) }) { e: Throwable ->
                onQpsPopupError(e)
            }
    }

    /**
     * Wraps each bean in a ReloadingMultitypeBean and keeps order; an empty page still reaches the
     * view, with the server's page flags.
     */
    private fun populatePreview(
        data: List<ReloadingBean>,
        hasPre: Boolean,
        hasNextPage: Boolean
    ) {
        val results = mutableListOf<ReloadingMultitypeBean>()
        for (datum in data) {
            results.add(ReloadingMultitypeBean(datum))
        }
        view.onListLoaded(results, hasPre, hasNextPage)
    }

    private fun loadSwitchConfig() {
        // Both outcomes end with view.onRetry; on failure the settings are applied with null
        // instead.
        HttpClient.get("/index/face/qyAdvSwitch")
            .toObservable(EnvelopeParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .bind(view.getLifecycleOwner())
            .subscribe(::onSwitchConfigLoaded,  ::onSwitchConfigError)
    }

    /**
     * type is the server error code: -1 retries submitFaceTask until the budget is used up, -2
     * shows the failed popup, and any other code, including -3 from uploads, shows the error popup
     * with errorMsg. Example with maxRetryCount 3: the first three -1 errors resubmit, the fourth
     * makes retryCount 4, which is above 3, so failureTotal rises and the popup is loaded.
     */
    private fun handleFaceError(type: Int, errorMsg: String) {
        when (type) {
            -1 -> {
                retryCount++
                if (retryCount > maxRetryCount) {
                    // Caps failureTotal at 5: from 1 it goes to 2, 3, 4, 5 and then stays.
                    if (failureTotal < 5) failureTotal++
                    loadQpsPopup()
                } else {
                    // Loading is not hidden on this path; submitFaceTask shows it again and the
                    // retry goes out at once.
                    submitFaceTask()
                }
            }
            -2 -> {
                view.hideLoading()
                // onTaskLoaded(null) tells the view no task came back before the popup appears.
                view.onTaskLoaded(null)
                Popups.Builder(view.activity)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .hasBlurBg(false)
                    .asCustom(ChangeFaceFailedXPopup(view.activity))
                    .show()
            }
            else -> {
                view.hideLoading()
                view.onTaskLoaded(null)
                val popup = ChangeFaceErrorXPopup(view.activity)
                popup.setErrorMessage(errorMsg)
                Popups.Builder(view.activity)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .hasBlurBg(false)
                    .asCustom(popup)
                    .show()
            }
        }
    }

    private fun onLoginError(it: Throwable) {
        view.hideLoading()
        view.showToast(ErrorUtils.getErrorMessage(it))
    }

    private fun onOneClickLoginSuccess(data: UserInfoBean) {
        AppSettings.applyUserInfo(true, data)
        loadSwitchConfig()
    }

    /**
     * The popup image comes from the server string; onTaskLoaded(null) clears the view's task
     * first.
     */
    private fun onQpsPopupLoaded(data: String) {
        view.hideLoading()
        view.onTaskLoaded(null)
        val popup = ChangeFaceQPSErrorXPopup(view.activity)
        popup.setQPSErrorImage(data)
        // Since failureTotal starts at 1 and is raised before each popup request, it is 1 here
        // only after cancelTask reset it to 0.
        popup.autoDismiss = failureTotal != 1
        Popups.Builder(view.activity)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .hasBlurBg(false)
            .asCustom(popup)
            .show()
    }

    private fun onCodeSent(@Suppress("UNUSED_PARAMETER") ignore: String) {
        view.hideLoading()
        view.onNoData()
    }

    private fun onLoginSuccess(data: UserInfoBean) {
        AppSettings.applyUserInfo(true, data)
        loadSwitchConfig()
    }

    private fun onVideoPreviewError(it: Throwable) {
        view.hideLoading()
        view.showToast(ErrorUtils.getErrorMessage(it))
    }

    private fun onVideoUrlError(e: Throwable) {
        view.hideLoading()
        // A NetworkException goes to onSaveStarted and any other error to onTaskStarted; the other
        // task submissions use the same split.
        if (e is NetworkException) {
            view.onSaveStarted()
        } else {
            view.onTaskStarted()
        }
    }

    /**
     * bean.data is turned back into JSON and parsed as a list of ReloadingBean, because the
     * envelope leaves its element type open.
     */
    private fun onPreviewPageLoaded(bean: EncodeDataBean) {
        val reloadingBeanLists =
            JsonUtils.fromJsonType<List<ReloadingBean>>(
                JsonDataHelper.toJson(bean.data),
                object : GenericType<List<ReloadingBean?>?>() {}.type
            )
        populatePreview(reloadingBeanLists, bean.hasprepage, bean.hasnextpage)
    }

    private fun onPreviewPageError(it: Throwable) {
        // Errors give the view a null list with both page flags false, so no further paging is
        // offered.
        view.onListLoaded(null, false, false)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDeleteCollectionSuccess(bean: ReloadingBean, position: Int, ignore: String?) {
        view.hideLoading()
        // The local flag is set to match the server only after it confirms the delete.
        bean.collection = 0
        view.onStageChanged(position)
    }

    private fun onDeleteCollectionError(it: Throwable) {
        view.hideLoading()
        view.showToast(ErrorUtils.getErrorMessage(it))
    }

    private fun onVideoPreviewLoaded(bean: EncodeDataBean) {
        view.hideLoading()
        val reloadingBeanLists =
            JsonUtils.fromJsonType<List<ReloadingBean>>(
                JsonDataHelper.toJson(bean.data),
                object : GenericType<List<ReloadingBean?>?>() {}.type
            )
        populatePreview(reloadingBeanLists, bean.hasprepage, bean.hasnextpage)
    }

    private fun onPreviewVideoLoaded(bean: EncodeDataBean) {
        val reloadingBeanLists =
            JsonUtils.fromJsonType<List<ReloadingBean>>(
                JsonDataHelper.toJson(bean.data),
                object : GenericType<List<ReloadingBean?>?>() {}.type
            )
        populatePreview(reloadingBeanLists, bean.hasprepage, bean.hasnextpage)
    }

    private fun onPreviewVideoError(it: Throwable) {
        view.onListLoaded(null, false, false)
    }

    private fun onSwitchConfigLoaded(data: SwitchConfigBean) {
        view.hideLoading()
        AppSettings.applySwitchConfig(data)
        view.onRetry()
    }

    /**
     * A failed verify also sends the user to login, as a failed compliance check does.
     */
    private fun onFaceVerifyError(it: Throwable) {
        view.hideLoading()
        view.showToast(ErrorUtils.getErrorMessage(it))
        view.onLoginRequired()
    }

    private fun onPreviewLoaded(bean: EncodeDataBean) {
        val reloadingBeanLists =
            JsonUtils.fromJsonType<List<ReloadingBean>>(
                JsonDataHelper.toJson(bean.data),
                object : GenericType<List<ReloadingBean?>?>() {}.type
            )
        populatePreview(reloadingBeanLists, bean.hasprepage, bean.hasnextpage)
    }

    private fun onSubmitTemplateError(e: Throwable) {
        view.hideLoading()
        if (e is NetworkException) {
            view.onSaveStarted()
        } else {
            view.onTaskStarted()
        }
    }

    private fun onMemberChecked(data: CheckMemberBean) {
        view.hideLoading()
        view.onMemberChecked(data)
    }

    private fun onSendCodeError(e: Throwable) {
        view.hideLoading()
        view.showToast(ErrorUtils.getErrorMessage(e))
    }

    /**
     * The server result is not used; the view continues with the local file that was checked.
     */
    private fun onFaceUploaded(faceFile: File, result: String?) {
        view.hideLoading()
        view.onExportReady(faceFile)
    }

    private fun onSpecialMadeError(it: Throwable) {
        view.hideLoading()
        if (it is NetworkException) {
            view.onSaveStarted()
        } else {
            view.onTaskStarted()
        }
    }

    private fun onOneClickLoginError(e: Throwable) {
        view.hideLoading()
        view.showToast(ErrorUtils.getErrorMessage(e))
    }

    /**
     * Loading is hidden and the error shown before the view receives null.
     */
    private fun onCheckMemberError(e: Throwable) {
        view.hideLoading()
        view.showToast(ErrorUtils.getErrorMessage(e))
        view.onMemberChecked(null)
    }

    /**
     * The detection result is passed on as it is, possibly null, together with the local file.
     */
    private fun onImageDetected(run: File, data: String?) {
        view.onFileSaved(data, run)
    }

    private fun onImageCheckError(it: Throwable) {
        view.hideLoading()
        view.showToast(ErrorUtils.getErrorMessage(it))
        view.onLoginRequired()
    }

    private fun onPreviewError(it: Throwable) {
        view.onListLoaded(null, false, false)
    }

    /**
     * If the popup request itself fails, the general error popup is shown with the request's error
     * message.
     */
    private fun onQpsPopupError(e: Throwable) {
        view.hideLoading()
        view.onTaskLoaded(null)
        val popup = ChangeFaceErrorXPopup(view.activity)
        popup.setErrorMessage(ErrorUtils.getErrorMessage(e))
        Popups.Builder(view.activity)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .hasBlurBg(false)
            .asCustom(popup)
            .show()
    }

    private fun onAddCollectionSuccess(bean: ReloadingBean, position: Int, ignore: String?) {
        view.hideLoading()
        // Marks the bean as collected, which makes the next updateBean call post a delete.
        bean.collection = 1
        view.onStageChanged(position)
    }

    private fun onSpecialMade(data: String?) {
        view.hideLoading()
        view.onTaskFailed(data)
    }

    private fun onAddCollectionError(it: Throwable) {
        view.hideLoading()
        view.showToast(ErrorUtils.getErrorMessage(it))
    }

    /**
     * The reply string is turned back into JSON text and parsed as a ChangeFaceTaskBean before the
     * view receives it.
     */
    private fun onSpecialSubmitted(data: String) {
        view.hideLoading()
        val task =
            JsonUtils.fromJson(JsonDataHelper.toJson(data), ChangeFaceTaskBean::class.java)
        view.onTaskLoaded(task)
    }

    /**
     * Loading stays visible here; the view receives the string through onTaskFailed.
     */
    private fun onChooseFaceSuccess(data: String?) {
        view.onTaskFailed(data)
    }

    private fun onChooseFaceError(it: Throwable) {
        if (it is NetworkException) {
            view.onSaveStarted()
        } else {
            view.onTaskStarted()
        }
    }

    private fun onSpecialSubmitError(e: Throwable) {
        // The error code and message pulled from the throwable decide which handleFaceError branch
        // runs.
        handleFaceError(ErrorUtils.getErrorCode(e), ErrorUtils.getErrorMessage(e))
    }

    private fun onSwitchConfigError(it: Throwable) {
        view.hideLoading()
        // Passing null keeps the switch step from blocking the flow, so login still ends with
        // onRetry.
        AppSettings.applySwitchConfig(null)
        view.onRetry()
    }


    // The preview screen calls these under its own names; each hands on to the member above.

    /** Resets the failure count before a new page is shown. */
    fun cancelHandler() = cancelTask()

    /** Toggles the collection of the item at position. */
    fun handleItemClick(position: Int, reloadingBean: ReloadingBean) = updateBean(position, reloadingBean)

    /** The collection preview page: collection id, its index type and the paging direction. */
    fun reportDetail(collectionId: Long, type: Int, state: Int) = reportError(collectionId, type, state)

    /** The review preview page, around the last reviewed video. */
    fun updateBean(videoId: Long, state: Int, weigh: Int, listVideoId: Long, listWeigh: Int) =
        reportDetail(videoId, state, weigh, listVideoId, listWeigh)

    /** Starts an effect task with the face picture; ctype picks how the picture is sent. */
    fun createEffectTask(id: Long, ctype: Int, imageFile: File) = saveResult(id, ctype, imageFile)

    /** Asks the server for the member state; the view gets onMemberChecked. */
    fun checkMember() = loadTaskList()
}
