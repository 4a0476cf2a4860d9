package user

import app.util.AppSettings

/** The signed-in user's avatar address, as the subscription page is handed it. */
object UserAvatarHelper {
    @JvmStatic
    fun getAvatar(): String = AppSettings.userAvatar.orEmpty()
}
