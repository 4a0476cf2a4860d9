package account

import android.app.Activity
import app.resource.RouteNavigator
import app.util.AppSettings

/** The single-page editor's account checks: logged in (else the login page opens) and membership. */
object AccountHelper {
    @JvmStatic
    fun checkLogin(activity: Activity, action: () -> Unit) {
        if (AppSettings.isLoggedIn()) action() else RouteNavigator.navigate(activity, "/app/entrance/LoginActivity")
    }

    @JvmStatic
    fun isVip(): Boolean = AppSettings.isVip()
}
