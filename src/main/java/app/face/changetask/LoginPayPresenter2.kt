/*
 * Runs the login, captcha, payment and video download requests for a VideoTaskCallbacks view and
 * reports each outcome back through the view's callbacks. Every request is tied to
 * view.lifecycleProvider through LifecycleBinder before it is subscribed. The two login paths both
 * store the returned UserInfoBean in AppSettings and then chain into fetchSwitchConfig, which ends
 * the flow with onTaskFailed. The payment paths first fetch an order from the server and then hand
 * it to PayDispatcher with the top activity. A loading indicator is shown before each request and
 * hidden on every outcome except the download, which reports progress instead.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.face.changetask

import app.annotation.Keep
import app.galberio.callback.VideoTaskCallbacks
import app.http.HttpClient
import lifecycle.LifecycleBinder
import mvp.BaseMvpPresenter
import app.network.ErrorUtils
import app.network.HttpHeaderStore
import app.http.EnvelopeParser
import io.reactivex.android.schedulers.AndroidSchedulers
import utils.FileUtils
import utils.StringUtils
import app.util.AppSettings
import app.util.FileStorage
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import app.pay.PayDispatcher
import app.pay.alipay.AlipayPayParams
import app.pay.alipay.AlipayPayRequest
import app.pay.callback.PayCallback
import app.pay.wechat.WechatPayLauncher
import app.pay.wechat.WechatPayRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Keeps no fields of its own; all shared state goes through view and AppSettings.
 */
class LoginPayPresenter2 @Keep constructor() : BaseMvpPresenter<VideoTaskCallbacks.View>(), VideoTaskCallbacks.Presenter {

    override fun queryTask(loginToken: String?) {
        view.showLoading("请稍后")
        // The login token and device number from HttpHeaderStore are posted together, so the
        // server links the login to this device.
        LifecycleBinder.bind(
            HttpClient.postForm("/index/login/oneClickLogin")
                .add("logintoken", loginToken)
                .add("tourist_device", HttpHeaderStore.getDeviceNO2())
                .asParser(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType)),
            view.lifecycleProvider
        ).subscribe({
            // Loading is not hidden here because fetchSwitchConfig hides it when the chained
            // request finishes.
            AppSettings.applyUserInfo(true, it)
            fetchSwitchConfig()
        }, {
            view.hideLoading()
            view.showToast(ErrorUtils.getErrorMessage(it))
        })
    }

    override fun pauseTask(videoId: Long) {
        view.showLoading("支付中")
        // The response's alipay string is the order info passed to payByAlipay; an empty or null
        // value is stopped there with a toast.
        LifecycleBinder.bind(
            HttpClient.postForm("/index/Order/alipayldx")
                .add("video_id", videoId)
                .asParser(EnvelopeParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType)),
            view.lifecycleProvider
        ).subscribe({
            view.hideLoading()
            payByAlipay(it.alipay)
        }, {
            view.hideLoading()
            view.showToast(ErrorUtils.getErrorMessage(it))
        })
    }

    override fun resumeTask(mobile: String) {
        // The check runs before any loading UI is shown, so an empty number never reaches the
        // network.
        if (StringUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号")
            return
        }

        view.showLoading("请稍后")
        LifecycleBinder.bind(
            HttpClient.postForm("/index/login/get_captcha_v2")
                .add("mobile", "+86$mobile")
                .asParser(EnvelopeParser<String>(typeOf<String>().javaType)),
            view.lifecycleProvider
        ).subscribe({
            view.hideLoading()
            // The returned string body is ignored; success only signals the view that the code was
            // sent.
            view.onTaskDone()
        }, {
            view.hideLoading()
            view.showToast(ErrorUtils.getErrorMessage(it))
        })
    }

    override fun submitVideo(mobile: String, smsCode: String) {
        if (StringUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号")
            return
        }
        // Both fields are checked in order, so an empty mobile is reported even when the code is
        // empty too.
        if (StringUtils.isEmpty(smsCode)) {
            view.showToast("请输入验证码")
            return
        }

        view.showLoading("请稍后")
        LifecycleBinder.bind(
            HttpClient.postForm("/index/login/login")
                .add("mobile", "+86$mobile")
                .add("code", smsCode)
                .add("tourist_device", HttpHeaderStore.getDeviceNO2())
                .asParser(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType)),
            view.lifecycleProvider
        ).subscribe({
            AppSettings.applyUserInfo(true, it)
            fetchSwitchConfig()
        }, {
            view.hideLoading()
            view.showToast(ErrorUtils.getErrorMessage(it))
        })
    }

    /**
     * Both outcomes call onTaskFailed, so the view continues the same way whether or not the
     * config loads; on error AppSettings receives null instead of a bean.
     */
    fun fetchSwitchConfig() {
        LifecycleBinder.bind(
            HttpClient.get("/index/face/qyAdvSwitch")
                .asParser(EnvelopeParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType)),
            view.lifecycleProvider
        ).subscribe({
            view.hideLoading()
            AppSettings.applySwitchConfig(it)
            view.onTaskFailed()
        }, {
            view.hideLoading()
            AppSettings.applySwitchConfig(null)
            view.onTaskFailed()
        })
    }

    override fun retryTask(videoId: Long, videoUrl: String) {
        // onTaskStart is called before the old file is removed and the download begins.
        view.onTaskStart()

        // An earlier copy of the video is removed before it is downloaded again
        val file = FileStorage.getRingtoneVideoPath(videoId)
        // The same path is reused for each videoId, so a stale file would otherwise remain under
        // the new download's name.
        if (FileUtils.exists(file)) {
            FileUtils.delete(file)
        }

        LifecycleBinder.bind(
            HttpClient.get(videoUrl)
                .asDownload(file, AndroidSchedulers.mainThread()) { progress -> view.onProgress(progress.progress) },
            view.lifecycleProvider
        ).subscribe({
            // A finished download is reported through onTaskCancel, and a failed one through
            // onTaskResume.
            view.onTaskCancel()
        }, {
            view.onTaskResume()
        })
    }

    override fun deleteTask(videoId: Long) {
        view.showLoading("支付中")
        // The response's wxpay bean is handed to payByWechat, which rejects a null bean.
        LifecycleBinder.bind(
            HttpClient.postForm("/index/Order/wxpayldx")
                .add("video_id", videoId)
                .asParser(EnvelopeParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType)),
            view.lifecycleProvider
        ).subscribe({
            view.hideLoading()
            payByWechat(it.wxpay)
        }, {
            view.hideLoading()
            view.showToast(ErrorUtils.getErrorMessage(it))
        })
    }

    fun payByAlipay(orderInfo: String?) {
        // Null and empty order info are both rejected before any pay screen is opened.
        if (orderInfo == null || orderInfo.isEmpty()) {
            view.showToast("订单信息异常，请稍后再试")
            return
        }

        PayDispatcher.pay(
            AlipayPayRequest(),
            ActivityUtils.getTopActivity(),
            AlipayPayParams(orderInfo),
            object : PayCallback {
                override fun onSuccess() {
                    view.onTaskPause()
                }

                override fun onFailed(code: Int, message: String?) {
                    view.showToast(message ?: "支付失败")
                }

                // A user cancel is left silent: no toast and no view callback.
                override fun onCancel() {
                }
            }
        )
    }


    fun payByWechat(bean: WechatPayBean?) {
        if (bean == null) {
            view.showToast("订单信息异常，请稍后再试")
            return
        }

        // Fields are copied one to one from the server bean; wxPackage goes to package.
        val request = WechatPayRequest()
        request.sign = bean.sign
        request.timestamp = bean.timestamp
        request.partnerid = bean.partnerid
        // package is a Kotlin keyword, hence the backticks on the setter.
        request.`package` = bean.wxPackage
        request.appid = bean.appid
        request.noncestr = bean.noncestr
        request.prepayid = bean.prepayid
        PayDispatcher.pay(
            WechatPayLauncher,
            ActivityUtils.getTopActivity(),
            request,
            object : PayCallback {
                override fun onSuccess() {
                    // Both payment paths report success through the same onTaskPause callback.
                    view.onTaskPause()
                }

                override fun onFailed(code: Int, message: String?) {
                    view.showToast(message ?: "支付失败")
                }

                // As with Alipay, cancelling produces no feedback.
                override fun onCancel() {
                }
            }
        )
    }
}
