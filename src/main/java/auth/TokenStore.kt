package auth

import app.network.HttpHeaderStore

/** The signed-in user's token, kept where the request headers read it. */
object TokenStore {
    @JvmStatic
    fun saveToken(token: String?) {
        HttpHeaderStore.userToken = token ?: ""
    }
}
