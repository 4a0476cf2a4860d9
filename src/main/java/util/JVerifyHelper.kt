package util

import android.app.Activity
import android.content.Context

/** One-key (operator) login from the save-success page, over [OneKeyLoginHelper]. */
object JVerifyHelper {

    interface OnLoginListener {
        fun onAuthPageEvent(code: Int, content: String?)
        fun onLoginResult(code: Int, content: String?)
    }

    @JvmStatic
    fun isVerifyEnable(): Boolean = OneKeyLoginHelper.isOneKeyAvailable()

    @JvmStatic
    fun loginAuth(context: Context, autoFinish: Boolean, listener: OnLoginListener) {
        OneKeyLoginHelper.startLogin(context, autoFinish, object : OneKeyLoginHelper.Callback {
            override fun onResult(code: Int, content: String?) = listener.onLoginResult(code, content)
            override fun onErrorCode(code: Int, content: String?) = listener.onAuthPageEvent(code, content)
        })
    }

    /** Once logged in, the login pages over the page close. */
    @JvmStatic
    fun closeLoginPages(activity: Activity) = LoginRouter.openHome(activity)
}
