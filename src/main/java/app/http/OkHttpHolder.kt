package app.http

import okhttp3.OkHttpClient

/**
 * Holds the shared OkHttpClient that [AspectInterceptor.init] installs; a plain client until then.
 */
object OkHttpHolder {

    @Volatile
    private var client: OkHttpClient? = null

    @JvmStatic
    fun getClient(): OkHttpClient = client ?: synchronized(this) {
        client ?: OkHttpClient().also { client = it }
    }

    @JvmStatic
    fun setClient(okHttpClient: OkHttpClient) {
        client = okHttpClient
    }
}
