package util

import android.content.Context
import app.util.AppSettings
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.VerifyListener

/**
 * One-key (operator) login through JVerification: prepare/preload fetch the operator number ahead,
 * login/startLogin open the auth page and hand back the SDK's result code (6000 = token, 6002 = user
 * cancelled, anything else = failed) with the token or message. The VIP centres' loginAuth hands the
 * same result and page events to their listeners, and onPhoneBound ends the tourist state.
 */
object OneKeyLoginHelper {

    /** Pre-login timeout in ms. */
    private const val PRE_LOGIN_TIMEOUT = 5000

    /** Result of the splash's one-key login. */
    interface LoginCallback {
        fun onLoginResult(code: Int, result: String?)

        /** Auth page events (code 2 = page closed etc.). */
        fun onLoginError(code: Int, msg: String?)
    }

    /** Result of the mine page's one-key login. */
    interface Callback {
        fun onResult(code: Int, content: String?)

        /** Auth page events (code 2 = page closed etc.). */
        fun onErrorCode(code: Int, content: String?)
    }

    /** Result of the VIP centre's one-key login. */
    interface OnLoginListener {
        /** Auth page events (cmd 2 = page closed etc.). */
        fun onEvent(cmd: Int, msg: String?)

        fun onResult(code: Int, message: String?)
    }

    /** Result of the first VIP centre page's one-key login. */
    interface LoginListener {
        /** Auth page events (code 2 = page closed etc.). */
        fun onAuthPageEvent(code: Int, message: String?)

        fun onTokenResult(code: Int, token: String?)
    }

    /** One-key login needs the SDK ready and an operator network that supports it. */
    @JvmStatic
    fun isOneKeyAvailable(): Boolean {
        val context = com.blankj.utilcode.util.Utils.getApp()
        return JVerificationInterface.isInitSuccess() && JVerificationInterface.checkVerifyEnable(context)
    }

    @JvmStatic
    fun isEnable(): Boolean = isOneKeyAvailable()

    @JvmStatic
    fun isVerifyEnable(): Boolean = isOneKeyAvailable()

    /** Fetches the masked number ahead of the auth page, when one-key login can work at all. */
    @JvmStatic
    fun prepare(context: Context) {
        if (!JVerificationInterface.checkVerifyEnable(context)) return
        JVerificationInterface.preLogin(context, PRE_LOGIN_TIMEOUT) { _, _ -> }
    }

    @JvmStatic
    fun preload(context: Context) = prepare(context)

    @JvmStatic
    fun login(context: Context, autoFinish: Boolean, callback: LoginCallback) {
        loginAuth(context, autoFinish,
            { code, content -> callback.onLoginResult(code, content) },
            { cmd, msg -> callback.onLoginError(cmd, msg) })
    }

    @JvmStatic
    fun startLogin(context: Context, autoFinish: Boolean, callback: Callback) {
        loginAuth(context, autoFinish,
            { code, content -> callback.onResult(code, content) },
            { cmd, msg -> callback.onErrorCode(cmd, msg) })
    }

    @JvmStatic
    fun loginAuth(context: Context, autoFinish: Boolean, listener: OnLoginListener) =
        loginAuth(context, autoFinish, listener::onResult, listener::onEvent)

    @JvmStatic
    fun loginAuth(context: Context, autoFinish: Boolean, listener: LoginListener) =
        loginAuth(context, autoFinish, listener::onTokenResult, listener::onAuthPageEvent)

    /** The user now has a phone number: no longer a tourist who must bind one. */
    @JvmStatic
    fun onPhoneBound(context: Context) {
        AppSettings.isTourist = false
    }

    private fun loginAuth(
        context: Context,
        autoFinish: Boolean,
        resultHandler: (Int, String?) -> Unit,
        eventHandler: (Int, String?) -> Unit
    ) {
        val settings = LoginSettings().apply {
            setAutoFinish(autoFinish)
            setAuthPageEventListener(object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String?) = eventHandler(cmd, msg)
            })
        }
        JVerificationInterface.loginAuth(context, settings, VerifyListener { code, content, _ ->
            resultHandler(code, content)
        })
    }
}
