package login

import android.app.Activity
import app.network.ErrorUtils
import app.network.HttpHeaderStore
import app.http.EnvelopeParser
import app.util.AppSettings
import com.elvivan.module.common.bean.UserInfoBean
import app.http.HttpClient
import lifecycle.LifecycleBinder
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The login module's presenter: SMS codes, code login, binding the number to the device's tourist
 * account, one-key and tourist login, against the app's backend with the main login's requests. A
 * login stores the user as the main login does; the view hears of each step through [LoginView].
 * Its pages name the same steps differently (getCode, sendVerifyCode; loginPhone, phoneLogin;
 * bindPhone; loginOneKey), each handing on to one request.
 */
@OptIn(ExperimentalStdlibApi::class)
open class LoginPresenter<V : LoginView> : ILoginPresenter<V> {

    private var mView: V? = null

    /** The page a WeChat login hands its answer back to. */
    private var hostActivity: Activity? = null

    override fun attachView(view: V) {
        mView = view
    }

    override fun detachView() {
        mView = null
    }

    fun setActivity(activity: Activity) {
        hostActivity = activity
    }

    override fun sendSmsCode(mobile: String) {
        val view = mView ?: return
        if (mobile.isEmpty()) {
            view.showFailed("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        val request = HttpClient.postForm("/index/login/get_captcha_v2").add("mobile", "+86$mobile")
            .asParser(EnvelopeParser<String>(typeOf<String>().javaType))
        LifecycleBinder.bind(request, view.bindLifecycleOwner()).subscribe({
            mView?.hideLoading()
            mView?.onSmsCodeSent()
        }, { e ->
            mView?.hideLoading()
            mView?.showFailed(ErrorUtils.getErrorMessage(e))
        })
    }

    fun getCode(mobile: String) = sendSmsCode(mobile)

    fun sendVerifyCode(mobile: String) = sendSmsCode(mobile)

    override fun mobileLogin(mobile: String, code: String) = codeLogin(mobile, code, false)

    fun loginPhone(mobile: String, code: String) = codeLogin(mobile, code, false)

    fun phoneLogin(mobile: String, code: String) = codeLogin(mobile, code, false)

    override fun bindMobile(mobile: String, code: String) = codeLogin(mobile, code, true)

    fun bindPhone(mobile: String, code: String) = codeLogin(mobile, code, true)

    /** Code login; with the device's tourist number the server binds the number to that tourist. */
    private fun codeLogin(mobile: String, code: String, bind: Boolean) {
        val view = mView ?: return
        if (mobile.isEmpty()) {
            view.showFailed("请输入手机号")
            return
        }
        if (code.isEmpty()) {
            view.showFailed("请输入验证码")
            return
        }
        login(
            HttpClient.postForm("/index/login/login").add("mobile", "+86$mobile").add("code", code)
                .add("tourist_device", HttpHeaderStore.deviceNO), if (bind) BIND else CODE
        )
    }

    override fun oneKeyLogin(token: String?, type: Int) = login(token, type, false)

    override fun oneKeyBind(token: String?, type: Int) = login(token, type, true)

    fun loginOneKey(token: String?, type: Int) = login(token, type, false)

    /** One-key login (or binding) with the carrier's [token]. */
    fun login(token: String?, type: Int, bind: Boolean) {
        login(
            HttpClient.postForm("/index/login/oneClickLogin").add("logintoken", token)
                .add("tourist_device", HttpHeaderStore.deviceNO), if (bind) BIND else ONE_KEY
        )
    }

    fun visitorLogin() {
        login(HttpClient.postForm("/index/login/touristlogin").add("tourist_device", HttpHeaderStore.deviceNO), CODE)
    }

    private fun login(form: app.http.Request, kind: Int) {
        val view = mView ?: return
        view.showLoadingState()
        val request = form.asParser(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
        LifecycleBinder.bind(request, view.bindLifecycleOwner()).subscribe({ user ->
            AppSettings.applyUserInfo(true, user)
            val v = mView ?: return@subscribe
            v.hideLoading()
            v.showSuccess(if (kind == BIND) "绑定成功" else "登录成功")
            when (kind) {
                BIND -> v.onBindSuccess()
                ONE_KEY -> v.onOneKeySuccess()
                else -> v.onLoginSuccess()
            }
        }, { e ->
            val v = mView ?: return@subscribe
            v.hideLoading()
            v.showFailed(ErrorUtils.getErrorMessage(e))
            if (kind == ONE_KEY) v.onOneKeyFailed() else v.onLoginFailed()
        })
    }

    private companion object {
        const val CODE = 0
        const val BIND = 1
        const val ONE_KEY = 2
    }
}
