/*
 * Presenter for a face-video service: each method sends one HTTP request through HttpClient,
 * parses the reply with EnvelopeParser into a bean, binds the stream to the view's lifecycle
 * provider, and passes the result or an ErrorUtils message back to the View. The two login paths,
 * searchService (mobile plus SMS code) and login (one-click token), share a tail: on success they
 * store the user with AppSettings.applyUserInfo and then call loadSwitchConfig, which hides the
 * loading indicator and calls onLoginSuccess. loadCategory requests the SMS code that
 * searchService later sends. downloadVideo chooses a local path from the type, deletes any
 * existing file there, and reports progress, success or failure to the view.
 */
package app.face.changetask

import app.annotation.Keep
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import app.util.AppSettings
import app.util.FileStorage
import app.galberio.callback.ExtraServiceCallbacks.Presenter
import app.galberio.callback.ExtraServiceCallbacks.View
import app.http.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import identify.detail.getLifecycleProvider
import lifecycle.bind
import mvp.BaseMvpPresenter
import app.network.ErrorUtils
import app.network.HttpHeaderStore
import app.http.EnvelopeParser
import io.reactivex.android.schedulers.AndroidSchedulers
import utils.FileUtils
import utils.StringUtils

/**
 * 换脸视频服务 Presenter 实现。
 *
 * 处理手机号登录、一键登录、会员校验、购买状态查询、弹窗视频加载与视频下载。
 */
@OptIn(ExperimentalStdlibApi::class)
open class FaceVideoPresenter2 @Keep constructor() : BaseMvpPresenter<View>(), Presenter {

    /**
     * 加载壁纸弹窗视频。
     */
    override fun getWallPagerPopupVideo() {
        // Both the success and error branches below call hideLoading, so the indicator is taken
        // down whichever way the request ends.
        view.showLoading("请稍后")
        // Same response type as getCallShowPopupVideo, but a different endpoint and callback
        // (onWallPagerPopupVideo).
        HttpClient.get("/index/face/wallpaperPopup")
                .asParser(EnvelopeParser<ChangeFaceVideoExtraServicePopupVideoBean>(typeOf<ChangeFaceVideoExtraServicePopupVideoBean>().javaType))
                .bind(view.getLifecycleProvider())
                .subscribe({
                    view.hideLoading()
                    view.onWallPagerPopupVideo(it)
                }, {
                    view.hideLoading()
                    view.showMessage(ErrorUtils.getErrorMessage(it))
                })


    }

    /**
     * 使用手机号与验证码登录，成功后保存用户信息并加载开关配置。
     */
    override fun searchService(mobile: String?, code: String?) {
        // Input checks come before showLoading, so an empty mobile or code only shows a message
        // and sends no request.
        if (StringUtils.isEmpty(mobile)) {
            view.showMessage("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(code)) {
            view.showMessage("请输入验证码")
            return
        }
        view.showLoading("请稍后")
        // The mobile is sent with a "+86" prefix, e.g. "1234" becomes "+861234", the same form
        // loadCategory uses when requesting the code.
        HttpClient.postForm("/index/login/login")
                .addParam("mobile", "+86$mobile")
                .addParam("code", code)
                .addParam("tourist_device", HttpHeaderStore.getDeviceNO2())
                .asParser(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
                .bind(view.getLifecycleProvider())
                .subscribe({
                    // Loading is not hidden here; loadSwitchConfig hides it when its own request
                    // ends, so the indicator covers both the login and the switch-config request.
                    AppSettings.applyUserInfo(true, it)
                    loadSwitchConfig()
                }, {
                    // On a login error loadSwitchConfig is not called, so the view gets only the
                    // message and never onLoginSuccess for this attempt.
                    view.hideLoading()
                    view.showMessage(ErrorUtils.getErrorMessage(it))
                })
    }
    
    override fun getMemberWaitTime() {
        // Same request as checkMember, but with no loading or onCheckMemberStart call, and the
        // result goes to onMemberWaitTime.
        HttpClient.postForm("/index/member/checkMember")
                .addParam("type", "faceAI")
                .asParser(EnvelopeParser<CheckMemberBean>(typeOf<CheckMemberBean>().javaType))
                .bind(view.getLifecycleProvider())
                .subscribe({
                    view.onMemberWaitTime(it)
                }, {
                    // Only a message is shown on error; no loading was shown, so none is hidden.
                    view.showMessage(ErrorUtils.getErrorMessage(it))
                })
    }



    /**
     * This method shows no loading itself, yet both branches call hideLoading.
     */
    override fun getExtraServiceUnlockState() {
        HttpClient.get("/index/face/checkPurchasedPackage")
                .asParser(EnvelopeParser<ExtraServiceUnlockStateBean>(typeOf<ExtraServiceUnlockStateBean>().javaType))
                .bind(view.getLifecycleProvider())
                .subscribe({
                    view.hideLoading()
                    view.onExtraServiceUnlockState(it)
                }, {
                    view.hideLoading()
                    view.showMessage(ErrorUtils.getErrorMessage(it))
                })
    }

    /**
     * 查询视频的购买状态。
     */
    override fun getCallShowBuyState(videoId: Long) {
        view.showLoading("请稍后")
        // Only video_id is sent; getWallPagerBuyState uses the same endpoint and adds
        // business_type 2.
        HttpClient.postForm("/index/face/checkPurchased")
                .addParam("video_id", videoId)
                .asParser(EnvelopeParser<ReloadingExtraServiceBuyStateBean>(typeOf<ReloadingExtraServiceBuyStateBean>().javaType))
                .bind(view.getLifecycleProvider())
                .subscribe({
                    view.hideLoading()
                    view.onCallShowBuyState(it)
                }, {
                    view.hideLoading()
                    view.showMessage(ErrorUtils.getErrorMessage(it))
                })
    }

    override fun reportUnlock(type: Int, code: Int, message: String?) {

    }

    /**
     * 向手机号发送短信验证码。
     */
    override fun loadCategory(mobile: String?) {
        if (StringUtils.isEmpty(mobile)) {
            view.showMessage("请输入手机号")
            return
        }
        // The success branch hides loading and then calls onLoginFail, so the view is told through
        // that callback once the code request succeeds.
        view.showLoading("请稍后")
        HttpClient.postForm("/index/login/get_captcha_v2")
                .addParam("mobile", "+86$mobile")
                .asParser(EnvelopeParser<String>(typeOf<String>().javaType))
                .bind(view.getLifecycleProvider())
                .subscribe({
                    view.hideLoading()
                    // The returned string is not read; success only tells the view via onLoginFail.
                    view.onLoginFail()
                }, {
                    view.hideLoading()
                    view.showMessage(ErrorUtils.getErrorMessage(it))
                })

    }

    /**
     * 按类型确定本地保存路径，删除旧文件后下载视频并回传进度。
     */
    override fun downloadVideo(videoId: Long, url: String?, type: Int) {
        // A null or empty URL goes straight to onDownloadFail, before any path is chosen or file deleted.
        if (url.isNullOrEmpty()) {
            view.onDownloadFail()
            return
        }
        // onDownloadStart is reached only after the URL check passes, so a failed check produces
        // onDownloadFail with no start call.
        view.onDownloadStart()
        // Type 2 uses the ringtone path for the id and type 3 the video path for the id; any other
        // type, e.g. 1, joins the file name taken from the URL onto the temp dir or the video dir,
        // chosen by AppSettings.isUseTempDir(). The directory and file name are joined with plain
        // concatenation, so the directory string must already end with a separator.
        val filePath = when (type) {
            2 -> FileStorage.getRingtoneVideoPath(videoId)
            3 -> FileStorage.getVideoPath(videoId)
            else -> if (AppSettings.isUseTempDir()) {
                FileStorage.getTempFileDir() + FileStorage.getFileNameFromUrl(url)
            } else {
                FileStorage.getVideoDir() + FileStorage.getFileNameFromUrl(url)
            }
        }
        // Any file already at the chosen path is removed before the download starts, so a file
        // from an earlier download with the same id or name is not kept.
        if (FileUtils.exists(filePath)) {
            FileUtils.delete(filePath)
        }
        // The main-thread scheduler is handed to download together with the progress lambda below.
        val schedulerProvider = AndroidSchedulers.mainThread()
        // The request is bound to the view lifecycle; progress, success and onDownloadFail all arrive
        // through the view.
        HttpClient.get(url)
                .download(filePath, schedulerProvider) {
                    // The progress value from each update is passed to the view unchanged.
                    view.onProgress(it.progress)
                }
                .bind(view.lifecycleProvider)
                .subscribe({
                    // The download result itself is handed to onDownloadSuccess.
                    view.onDownloadSuccess(it)
                }, {
                    view.onDownloadFail()
                })
    }

    /**
     * 加载来电秀弹窗视频。
     */
    override fun getCallShowPopupVideo() {
        view.showLoading("请稍后")
        // Same response type as getWallPagerPopupVideo, but the result goes to onCallShowPopupVideo.
        HttpClient.get("/index/memberupgrade/getPopupVideo")
                .asParser(EnvelopeParser<ChangeFaceVideoExtraServicePopupVideoBean>(typeOf<ChangeFaceVideoExtraServicePopupVideoBean>().javaType))
                .bind(view.getLifecycleProvider())
                .subscribe({
                    view.hideLoading()
                    view.onCallShowPopupVideo(it)
                }, {
                    view.hideLoading()
                    view.showMessage(ErrorUtils.getErrorMessage(it))
                })
    }

    /**
     * 使用一键登录令牌登录，成功后保存用户信息并加载开关配置。
     */
    override fun login(token: String?) {
        // Unlike searchService, the token is not checked for empty, so a null token goes to
        // addParam as it is.
        view.showLoading("请稍后")
        HttpClient.postForm("/index/login/oneClickLogin")
                .addParam("logintoken", token)
                .addParam("tourist_device", HttpHeaderStore.getDeviceNO2())
                .asParser(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
                .bind(view.getLifecycleProvider())
                .subscribe({
                    // Same success tail as searchService: store the user, then let
                    // loadSwitchConfig hide loading and finish the login.
                    AppSettings.applyUserInfo(true,it)
                    loadSwitchConfig()
                }, {
                    view.hideLoading()
                    view.showMessage(ErrorUtils.getErrorMessage(it))
                })
    }




    /**
     * 按业务类型 2 查询视频的购买状态。
     */
    override fun getWallPagerBuyState(videoId: Long) {
       // Same checkPurchased request as getCallShowBuyState plus business_type 2, with the result
       // sent to onWallPagerBuyState.
       view.showLoading("请稍后")
        HttpClient.postForm("/index/face/checkPurchased")
                .addParam("video_id", videoId)
                .addParam("business_type", 2)
                .asParser(EnvelopeParser<ReloadingExtraServiceBuyStateBean>(typeOf<ReloadingExtraServiceBuyStateBean>().javaType))
                .bind(view.getLifecycleProvider())
                .subscribe({
                    view.hideLoading()
                    view.onWallPagerBuyState(it)
                }, {
                    view.hideLoading()
                    view.showMessage(ErrorUtils.getErrorMessage(it))
                })
    }
    
    override fun checkMember() {
        // The view is notified before the request starts; on error it gets onCheckMemberFinish plus
        // the message.
        view.onCheckMemberStart()
        HttpClient.postForm("/index/member/checkMember")
                .addParam("type", "faceAI")
                .asParser(EnvelopeParser<CheckMemberBean>(typeOf<CheckMemberBean>().javaType))
                .bind(view.getLifecycleProvider())
                .subscribe({
                    // Success only calls onCheckMemberSuccess; onCheckMemberFinish is called here
                    // only on the error path.
                    view.onCheckMemberSuccess(it)
                }, {
                    view.onCheckMemberFinish()
                    view.showMessage(ErrorUtils.getErrorMessage(it))
                })
    }

    /**
     * Called from the success branches of searchService and login, and it is the step that ends
     * the loading those methods showed.
     */
    fun loadSwitchConfig(){
        HttpClient.get("/index/face/qyAdvSwitch")
                .asParser(EnvelopeParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
                .bind(view.getLifecycleProvider())
                .subscribe({
                    // The config is applied before onLoginSuccess, so AppSettings already holds
                    // the switch config when the view reacts to the login.
                    view.hideLoading()
                    AppSettings.applySwitchConfig(it)
                    view.onLoginSuccess()
                }, {
                    view.hideLoading()
                    // A failed switch-config request still applies null and calls onLoginSuccess, so
                    // login finishes even when this request fails.
                    AppSettings.applySwitchConfig(null)
                    view.onLoginSuccess()
                })
    }

}
