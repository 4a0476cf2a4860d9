package http

import app.http.Request

/**
 * Starts requests to the app's backend under the name the Mine tab imports; a request with
 * parameters (log-ins and the like) is a form POST, as with app.http.HttpClient.post.
 */
object ApiClient {

    @JvmStatic
    fun request(url: String): Request = app.http.HttpClient.post(url)
}
