package support

import android.app.Activity

/**
 * One-key login as the first VIP centre page calls it: whether the operator check can run, the auth
 * page with its token result (6000 = token) and page events, and the state after a number is bound.
 */
object OneKeyLoginHelper {

    interface LoginListener {
        /** Auth page events (code 2 = page closed etc.). */
        fun onAuthPageEvent(code: Int, message: String?)

        fun onTokenResult(code: Int, token: String?)
    }

    @JvmStatic
    fun isVerifyEnable(): Boolean = manager.OneKeyLoginHelper.isEnable()

    @JvmStatic
    fun loginAuth(activity: Activity, autoFinish: Boolean, listener: LoginListener) {
        manager.OneKeyLoginHelper.loginAuth(activity, autoFinish, object : manager.OneKeyLoginHelper.OnLoginListener {
            override fun onEvent(cmd: Int, msg: String?) = listener.onAuthPageEvent(cmd, msg)

            override fun onResult(code: Int, message: String?) = listener.onTokenResult(code, message)
        })
    }

    @JvmStatic
    fun onPhoneBound(activity: Activity) = manager.OneKeyLoginHelper.onPhoneBound(activity)
}
