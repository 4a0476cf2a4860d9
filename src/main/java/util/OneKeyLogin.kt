package util

import android.app.Activity
import android.content.Context

/** One-key (operator) login from the pay pages, over [OneKeyLoginHelper]. */
object OneKeyLogin {

    /** Auth page events and the login's result code (6000 with the token). */
    interface LoginCallback {
        fun onEvent(i: Int, s: String?)
        fun onResult(i: Int, s: String?)
    }

    @JvmStatic
    fun isAvailable(): Boolean = OneKeyLoginHelper.isOneKeyAvailable()

    @JvmStatic
    fun loginAuth(context: Context, autoFinish: Boolean, callback: LoginCallback) {
        OneKeyLoginHelper.startLogin(context, autoFinish, object : OneKeyLoginHelper.Callback {
            override fun onResult(code: Int, content: String?) = callback.onResult(code, content)
            override fun onErrorCode(code: Int, content: String?) = callback.onEvent(code, content)
        })
    }

    /** Once logged in, the login pages over the page close. */
    @JvmStatic
    fun afterLogin(activity: Activity) = LoginRouter.openHome(activity)
}
