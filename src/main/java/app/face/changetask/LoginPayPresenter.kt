/*
 * Presenter for a login and payment screen that does token login, SMS-code login and code
 * requests, Alipay and WeChat order creation and launch, and video file download. Each request
 * goes through HttpClient, is parsed by EnvelopeParser into a bean, is bound to the view's
 * lifecycle provider, and reports to the view from its success or error branch. Both login paths
 * store the user through AppSettings and then call fetchSwitchConfig, which hides the loading
 * dialog and ends in onTaskFailed. Order calls pass their response to startAlipayPay or
 * startWechatPay, which launch payment through PayDispatcher on the top activity and report
 * success through onTaskPause.
 */
package app.face.changetask

import app.annotation.Keep
import app.galberio.callback.DownloadTaskCallbacks
import app.http.HttpClient
import mvp.BaseMvpPresenter
import app.http.EnvelopeParser
import app.network.ErrorUtils
import app.network.HttpHeaderStore
import app.pay.PayDispatcher
import app.pay.alipay.AlipayPayParams
import app.pay.alipay.AlipayPayRequest
import app.pay.callback.PayCallback
import app.pay.wechat.WechatPayLauncher
import app.pay.wechat.WechatPayRequest
import lifecycle.bind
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers KType.javaType, which every EnvelopeParser here needs to get the reflected
 * Java type of its bean.
 */
@OptIn(ExperimentalStdlibApi::class)
class LoginPayPresenter @Keep constructor() : BaseMvpPresenter<DownloadTaskCallbacks.View>(), DownloadTaskCallbacks.Presenter {

    /**
     * Sends the token along with the device number as tourist_device. The loading dialog shown
     * here stays up on success until fetchSwitchConfig finishes.
     */
    override fun loginWithToken(token: String?) {
        view.showLoading("请稍后")
        HttpClient.post("/index/login/oneClickLogin")
            .addParam("logintoken", token)
            .addParam("tourist_device", HttpHeaderStore.getDeviceNO())
            .execute(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .bind(view.lifecycleProvider)
            .subscribe({
                // User info is applied before the switch config request, so it is already stored
                // when the view receives onTaskFailed.
                AppSettings.applyUserInfo(true, it)
                // 成功后立即请求开关配置
                fetchSwitchConfig()
            }, {
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * Creates an Alipay order for the video with business_type 2. The loading dialog is hidden
     * before the pay SDK opens, and the response's alipay string becomes the order info.
     */
    override fun removeDownload(videoId: Long) {
        view.showLoading("支付中")
        HttpClient.post("/index/Order/alipayldx")
            .addParam("video_id", videoId)
            .addParam("business_type", 2)
            .execute(EnvelopeParser<AlipayOrderInfoBean>(typeOf<AlipayOrderInfoBean>().javaType))
            .bind(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                startAlipayPay(it.alipay)
            }, {
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * An empty mobile shows a toast and sends no request. The number is sent with a +86 prefix, so
     * an input of 5551234 goes out as +865551234.
     */
    override fun resumeDownload(mobile: String) {
        if (StringUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        HttpClient.post("/index/login/get_captcha_v2")
            .addParam("mobile", "+86$mobile")
            .execute(
                EnvelopeParser<String>(
                    typeOf<String>().javaType
                )
            )
            .bind(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                // The string payload of the response is ignored, and success only tells the view
                // the code was sent.
                view.onTaskDone()
            }, {
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * The WeChat version of the order request, with the same parameters; the response's wxpay bean
     * goes to startWechatPay.
     */
    override fun pauseDownload(videoId: Long) {
        view.showLoading("支付中")
        HttpClient.post("/index/Order/wxpayldx")
            .addParam("video_id", videoId)
            .addParam("business_type", 2)
            .execute(EnvelopeParser<WechatOrderInfoBean>(typeOf<WechatOrderInfoBean>().javaType))
            .bind(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                startWechatPay(it.wxpay)
            }, {
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * Mobile is checked before the code, one toast per missing field, and both checks return
     * before any loading dialog is shown.
     */
    override fun startDownload(mobile: String, smsCode: String) {
        if (StringUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号")
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            view.showToast("请输入验证码")
            return
        }
        view.showLoading("请稍后")
        HttpClient.post("/index/login/login")
            .addParam("mobile", "+86$mobile")
            .addParam("code", smsCode)
            .addParam("tourist_device", HttpHeaderStore.getDeviceNO())
            .execute(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .bind(view.lifecycleProvider)
            .subscribe({
                // As in loginWithToken, fetchSwitchConfig hides the loading dialog, so it is not
                // hidden here.
                AppSettings.applyUserInfo(true, it)
                // 成功后立即请求开关配置
                fetchSwitchConfig()
            }, {
                view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * onTaskStart fires before any file work. Deleting an existing file means the download writes
     * to a path with no leftover content from an earlier file.
     */
    override fun downloadVideo(videoId: Long, videoUrl: String) {
        view.onTaskStart()
        val destPath = FileStorage.getVideoPath(videoId)
        // 删除已存在的旧文件
        if (FileUtils.exists(destPath)) {
            FileUtils.delete(destPath)
        }
        HttpClient.get(videoUrl)
            .download(destPath, AndroidSchedulers.mainThread()) {
                // Progress callbacks arrive on the main thread because of the scheduler passed to
                // download, so the view can update its UI directly.
                view.onProgress(it.progress)
            }
            .bind(view.lifecycleProvider)
            .subscribe({
                // Completion is reported through onClickCancel and failure through
                // onTaskCancel. The view relies on this mapping.
                view.onClickCancel()
            }, {
                // A failed download shows no toast. Only onTaskCancel is sent, because no loading
                // dialog was opened.
                view.onTaskCancel()
            })
    }

    /**
     * 请求开关配置
     */
    fun fetchSwitchConfig() {
        // Called only after a successful login, and both branches hide the loading dialog that the
        // login opened.
        HttpClient.get("/index/face/qyAdvSwitch")
            .execute(EnvelopeParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .bind(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                AppSettings.applySwitchConfig(it)
                // Both branches end in onTaskFailed, which the view gets after every
                // successful login.
                view.onTaskFailed()
            }, {
                view.hideLoading()
                // 开关接口失败时传入空配置
                AppSettings.applySwitchConfig(null)
                // A failed config request goes on exactly like a successful one, so the login flow
                // is not held up by it.
                view.onTaskFailed()
            })
    }

    /**
     * A null or empty order string shows a toast and never reaches the SDK.
     */
    fun startAlipayPay(orderInfo: String?) {
        if (orderInfo.isNullOrEmpty()) {
            view.showToast("订单信息异常，请稍后再试")
            return
        }

        val paySdk = AlipayPayRequest()
        val activity = ActivityUtils.getTopActivity()
        PayDispatcher.pay(
            paySdk,
            activity,
            AlipayPayParams(orderInfo),
            object : PayCallback {
                override fun onSuccess() {
                    // onTaskPause is the view's signal that payment succeeded.
                    view.onTaskPause()
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    view.showToast(errorMessage ?: "支付失败")
                }

                // Cancellation shows nothing and leaves the view untouched.
                override fun onCancel() {
                }
            }
        )
    }


    /**
     * A null bean shows the same toast as a missing Alipay order.
     */
    fun startWechatPay(wxpay: WechatPayBean?) {
        if (wxpay == null) {
            view.showToast("订单信息异常，请稍后再试")
            return
        }

        val paySdk = WechatPayRequest().apply {
            sign = wxpay.sign
            timestamp = wxpay.timestamp
            partnerid = wxpay.partnerid
            // Backticks are needed because package is a Kotlin keyword. The bean's wxPackage field
            // maps onto it.
            `package` = wxpay.wxPackage
            appid = wxpay.appid
            noncestr = wxpay.noncestr
            prepayid = wxpay.prepayid
        }

        // WechatPayLauncher is passed as an object reference, whereas the Alipay path makes a new
        // AlipayPayRequest for each payment.
        PayDispatcher.pay(
            WechatPayLauncher,
            ActivityUtils.getTopActivity(),
            paySdk,
            object : PayCallback {
                override fun onSuccess() {
                    view.onTaskPause()
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    view.showToast(errorMessage ?: "支付失败")
                }

                override fun onCancel() {
                }
            }
        )
    }

}
