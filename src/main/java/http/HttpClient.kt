package http

import app.http.Request

/**
 * Starts requests to the app's backend; the same client as app.http.HttpClient, under the name
 * these callers import.
 */
object HttpClient {

    @JvmStatic
    fun get(url: String): Request = app.http.HttpClient.get(url)

    @JvmStatic
    fun post(url: String): Request = app.http.HttpClient.post(url)

    /** A GET request: the home lists (banners, tiles, tools) are read this way. */
    @JvmStatic
    fun request(url: String): Request = app.http.HttpClient.get(url)

    @JvmStatic
    fun postForm(url: String): Request = app.http.HttpClient.postForm(url)

    @JvmStatic
    fun postJson(url: String): Request = app.http.HttpClient.postJson(url)

    @JvmStatic
    fun download(url: String): Request = app.http.HttpClient.download(url)
}
