package user

import app.util.AppSettings
import com.elvivan.module.common.bean.UserInfoBean

/** The signed-in user as the login module keeps it: in the app's own settings. */
object UserManager {

    /** Signing out ([loggedIn] false) drops the token and the member record. */
    @JvmStatic
    fun saveLoginState(loggedIn: Boolean, token: String?) {
        if (loggedIn) AppSettings.setLoggedIn(true) else AppSettings.applyUserInfo(false, null)
    }

    @JvmStatic
    fun saveUserInfo(bean: UserInfoBean) {
        config.AppConfig.setUserInfo(bean)
        AppSettings.applyUserInfo(AppSettings.isLoggedIn(), bean)
    }
}
