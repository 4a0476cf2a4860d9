/*
 * Contract for logging in with a LoginInfo subtype and reporting the outcome through
 * LoginCallback.
 */
package app.sdk.platform

import android.app.Activity
import callback.LoginCallback

interface LoginHandler<T : LoginInfo> {

    fun login(activity: Activity, loginInfo: T, loginCallback: LoginCallback)

}
