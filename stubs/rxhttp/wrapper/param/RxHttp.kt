// Stands in for RxHttp's request builder (rxhttp.wrapper.param.RxHttp), which the library's
// annotation processor generates and which is not served here: each request is made with the app's
// own HTTP client (app.http), whose requests take the same add/asParser/asDownload calls.
package rxhttp.wrapper.param

import app.http.HttpClient
import app.http.Request

object RxHttp {
    @JvmStatic
    fun get(url: String): Request = HttpClient.get(url)

    @JvmStatic
    fun postForm(url: String): Request = HttpClient.postForm(url)

    @JvmStatic
    fun postJson(url: String): Request = HttpClient.postJson(url)
}
