package utils

import android.app.Activity
import android.content.Context
import util.OneKeyLogin

/** One-key login as the result pages call it: availability, the auth page, and the step after login. */
object ApiObservable {

    interface LoginListener {
        fun onAuthPageEvent(code: Int, content: String?)

        fun onLoginResult(code: Int, content: String?)
    }

    @JvmStatic
    fun canOneKeyLogin(): Boolean = OneKeyLogin.isAvailable()

    /** Opens the one-key login page; its page events and its result go to [listener]. */
    @JvmStatic
    fun loginAuth(context: Context, autoFinish: Boolean, listener: LoginListener) =
        OneKeyLogin.loginAuth(context, autoFinish, object : OneKeyLogin.LoginCallback {
            override fun onEvent(i: Int, s: String?) = listener.onAuthPageEvent(i, s)

            override fun onResult(i: Int, s: String?) = listener.onLoginResult(i, s)
        })

    /** Closes the login pages once the user is logged in. */
    @JvmStatic
    fun afterLogin(activity: Activity) = OneKeyLogin.afterLogin(activity)
}
