package app.http

import app.scanner.AppConfig

/**
 * Starts requests to the app's backend. Paths are resolved against [baseUrl]: the system property
 * "scanner.baseUrl" when set (the tests and the start command point it at the local backend),
 * else AppConfig.BASE_URL.
 */
object HttpClient {

    const val BASE_URL_PROPERTY = "scanner.baseUrl"

    @JvmStatic
    fun baseUrl(): String {
        val property = System.getProperty(BASE_URL_PROPERTY)
        if (!property.isNullOrEmpty()) return property
        return AppConfig.BASE_URL
    }

    @JvmStatic
    fun get(url: String): Request = Request(url, "GET", false)

    @JvmStatic
    fun post(url: String): Request = Request(url, "POST", false)

    /** A GET request: the home lists (banners, tiles, tools) are read this way. */
    @JvmStatic
    fun request(url: String): Request = get(url)

    @JvmStatic
    fun postForm(url: String): Request = Request(url, "POST", false)

    @JvmStatic
    fun postJson(url: String): Request = Request(url, "POST", true)

    /** A GET whose answer is saved with saveTo/asDownload. */
    @JvmStatic
    fun download(url: String): Request = Request(url, "GET", false)
}
