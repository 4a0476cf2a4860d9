package app.face.changetask

import javax.inject.Inject
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import app.galberio.callback.MemberCheckCallbacks
import download.DownloadProgress
import app.http.HttpClient
import lifecycle.life
import mvp.BaseMvpPresenter
import app.http.EnvelopeParser
import app.network.ErrorUtils
import app.network.HttpHeaderStore
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.AppSettings
import app.util.FileStorage
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Each method validates its input, shows loading on the view, sends one HttpClient request tied to
 * the view's lifecycle owner through life, and reports the outcome through the view callbacks.
 */
@OptIn(ExperimentalStdlibApi::class)
open class LoginPresenter @Inject constructor() : BaseMvpPresenter<MemberCheckCallbacks.MemberView>(),
    MemberCheckCallbacks.MemberPresenter {
    /**
     * The phone is checked before the code, so an empty phone is reported first and no request is
     * sent. On success the user info is stored and loadSwitchConfig runs next, so the loading
     * shown here is hidden only by that second request or by this request's failure.
     */
    override fun checkMember(phone: String?, code: String?) {
        if (StringUtils.isEmpty(phone)) {
            view.showToast("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(code)) {
            view.showToast("请输入验证码")
            return
        }
        view.showLoading("请稍后")
        // The phone is sent with +86 put in front, so 13800000000 becomes +8613800000000. The
        // reply is parsed by EnvelopeParser into a UserInfoBean.
        HttpClient
            .postForm("/index/login/login")
            .add("mobile", "+86$phone")
            .add("code", code)
            .add("tourist_device", HttpHeaderStore.getDeviceNO2())

            .toObservable(
                EnvelopeParser<UserInfoBean>(
                    responseType = typeOf<UserInfoBean>().javaType
                )
            )
            .life(view.getLifecycleOwner())
            .subscribe(
                { data ->
                    AppSettings.applyUserInfo(true, data)
                    loadSwitchConfig()
                },
                { error ->
                    view.hideLoading()
                    view.showToast(ErrorUtils.getErrorMessage(error))
                }
            )
    }

    /**
     * Both checkMember and loadMemberPlans continue here after a login succeeds. It hides the
     * loading their callers left open and calls onCheckFailed on both outcomes, so the view gets
     * the same callback whether or not the config arrived.
     */
    fun loadSwitchConfig() {
        HttpClient
            .get("/index/face/qyAdvSwitch")

            .toObservable(
                EnvelopeParser<SwitchConfigBean>(
                    responseType = typeOf<SwitchConfigBean>().javaType
                )
            )
            .life(view.getLifecycleOwner())
            .subscribe(
                { data ->
                    view.hideLoading()
                    // The config is stored before onCheckFailed is called.
                    AppSettings.applySwitchConfig(data)
                    view.onCheckFailed()

                },
                { error ->
                    // On failure the stored switch config is cleared
                    view.hideLoading()
                    AppSettings.applySwitchConfig(null)
                    view.onCheckFailed()

                }
            )
    }

    /**
     * Downloads the file at path to local storage, sends progress to onProgress, and sends the
     * result with the generated file name to onCheckMessage. A null or empty path, or any download
     * error, calls onRetry instead.
     */
    override fun queryMemberState(path: String?) {
        if (path == null || path.isEmpty()) {
            view.onRetry()
            return
        }

        view.onCheckStart()

        // When the URL gives no extension, .jpg is used, so a call at 12345 ms names the file
        // qy12345.jpg.
        var ext = FileStorage.getFileExtensionFromUrl(path)
        if (ext == null || ext.isEmpty()) {
            ext = ".jpg"
        }

        // Downloads into a fresh file, in the temp or the video directory
        val fileName = "qy" + System.currentTimeMillis() + ext
        val filePath = if (AppSettings.isTempFileEnabled()) {
            FileStorage.getTempFileDir() + fileName
        } else {
            FileStorage.getVideoDir() + fileName
        }

        // Any file already at that path is removed so the download writes to an empty target.
        // Because names are built from milliseconds, a clash needs two calls within the same
        // millisecond.
        if (FileUtils.isFileExists(filePath)) {
            FileUtils.delete(filePath)
        }

        // Progress updates are delivered on the Android main thread, so onProgress can change the
        // view directly.
        HttpClient
            .get(path)
            .download(
                filePath,
                AndroidSchedulers.mainThread()
            ) { progress: DownloadProgress ->
                view.onProgress(progress.progress)
            }
            .life(view.getLifecycleOwner())
            .subscribe(
                { result ->
                    view.onCheckMessage(result, fileName)
                },
                { error ->
                    view.onRetry()
                }
            )

    }

    /**
     * Logs in with a one-click token instead of a phone and code. The token is not validated here,
     * and success and failure take the same path as in checkMember.
     */
    override fun loadMemberPlans(token: String?) {
        view.showLoading("请稍后")
        HttpClient
            .postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", HttpHeaderStore.getDeviceNO2())

            .toObservable(
                EnvelopeParser<UserInfoBean>(
                    responseType = typeOf<UserInfoBean>().javaType
                )
            )
            .life(view.getLifecycleOwner())
            .subscribe(
                { data ->
                    AppSettings.applyUserInfo(true, data)
                    loadSwitchConfig()
                },
                { error ->
                    view.hideLoading()
                    view.showToast(ErrorUtils.getErrorMessage(error))
                }
            )
    }

    /**
     * Posts type faceAI and passes the parsed CheckMemberBean to onMemberChecked. Loading is
     * hidden before either outcome is reported.
     */
    override fun refreshMember() {
        view.showLoading("请稍后")
        HttpClient
            .postForm("/index/member/checkMember")
            .add("type", "faceAI")

            .toObservable(
                EnvelopeParser<CheckMemberBean>(
                    responseType = typeOf<CheckMemberBean>().javaType
                )
            )
            .life(view.getLifecycleOwner())
            .subscribe(
                { data ->
                    view.hideLoading()
                    view.onMemberChecked(data)
                },
                { error ->
                    view.hideLoading()
                    view.showToast(ErrorUtils.getErrorMessage(error))
                }
            )
    }

    /**
     * Requests a verification code for the phone with +86 put in front. The String payload is
     * parsed but not passed on, and only onCheckDone tells the view the request succeeded.
     */
    override fun bindAccount(phone: String?) {
        if (StringUtils.isEmpty(phone)) {
            view.showToast("请输入手机号")
            return
        }
        view.showLoading("请稍后")

        HttpClient
            .postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$phone")

            .toObservable(
                EnvelopeParser<String>(
                    responseType = typeOf<String>().javaType
                )
            )
            .life(view.getLifecycleOwner())
            .subscribe(
                { data ->
                    view.hideLoading()
                    view.onCheckDone()
                },
                { error ->
                    view.hideLoading()
                    view.showToast(ErrorUtils.getErrorMessage(error))
                }
            )
    }
}
