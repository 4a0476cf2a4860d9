package manager

import android.app.Activity
import app.util.AppSettings

/**
 * The VIP centre's one-key login: whether it can run, the auth page with its result (6000 = token,
 * anything else = failed) and auth page events, and the state after a number is bound.
 */
object OneKeyLoginHelper {

    interface OnLoginListener {
        /** Auth page events (cmd 2 = page closed etc.). */
        fun onEvent(cmd: Int, msg: String?)

        fun onResult(code: Int, message: String?)
    }

    @JvmStatic
    fun isEnable(): Boolean = util.OneKeyLoginHelper.isOneKeyAvailable()

    @JvmStatic
    fun loginAuth(activity: Activity, autoFinish: Boolean, listener: OnLoginListener) {
        util.OneKeyLoginHelper.startLogin(activity, autoFinish, object : util.OneKeyLoginHelper.Callback {
            override fun onResult(code: Int, content: String?) = listener.onResult(code, content)

            override fun onErrorCode(code: Int, content: String?) = listener.onEvent(code, content)
        })
    }

    /** The user now has a phone number: no longer a tourist who must bind one. */
    @JvmStatic
    fun onPhoneBound(activity: Activity) {
        AppSettings.isTourist = false
    }
}
