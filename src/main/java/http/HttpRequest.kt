package http

import app.http.Request

/**
 * Starts requests to the app's backend; the same client as app.http.HttpClient, under the name
 * these callers import.
 */
object HttpRequest {

    @JvmStatic
    fun get(url: String): Request = app.http.HttpClient.get(url)

    @JvmStatic
    fun post(url: String): Request = app.http.HttpClient.post(url)
}
