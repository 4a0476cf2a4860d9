/*
 * Builds the shared HTTP client and installs a hook that adds device and session headers to the
 * requests it is given. initHttpClient creates an OkHttpClient with 30-second timeouts, a
 * file-backed cookie jar and no proxy. It then passes that client to AspectInterceptor along with
 * a debug setting, a Gson converter and the header hook. The hook reads header values from
 * HttpHeaderStore whenever it runs, so they reflect what the store holds at that moment.
 */
package app.network

import android.app.Application
import android.os.Build
import app.converter.ConverterFactory
import app.cookie.PersistentCookieJar
import app.http.AspectInterceptor
import app.http.Request
import app.json.GsonProvider
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.BuildConfig
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object HttpClientConfig {

    /** The backend's base URL, as the HTTP client resolves it (app.http.HttpClient.baseUrl). */
    val baseUrl: String
        get() = app.http.HttpClient.baseUrl()

    fun addCommonHeaders(request: Request): Request {
        // Any request passing through this hook is switched to POST, so a GET request is sent as
        // POST.
        if (!request.method.isPost) {
            request.method.setPost()
        }
        request.addHeader("token", HttpHeaderStore.userToken)
        request.addHeader("User-Agent", HttpHeaderStore.userAgent)
        request.addHeader("channel", HttpHeaderStore.packageChannel)
        request.addHeader("platform", "Android")
        request.addHeader("versioncode", AppUtils.getAppVersionCode().toString())
        request.addHeader("brandmodel", Build.BRAND+"_"+Build.MODEL)
        request.addHeader("bundleid", AppUtils.getAppPackageName())
        request.addHeader("os","android")
        request.addHeader("imei", HttpHeaderStore.mobileIMEI)
        request.addHeader("oaid", HttpHeaderStore.mobileOAID)
        request.addHeader("mac", HttpHeaderStore.macAddress)
        request.addHeader("androidid", HttpHeaderStore.androidID)
        // Returns the request from the last addHeader call as the hook's result.
        return request.addHeader("deviceno", HttpHeaderStore.deviceNO)
    }

    fun initHttpClient(context: Application) {

        val okhttpBuilder = OkHttpClient.Builder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)

            // Cookies are kept in an OkhttpCookie file under the app's external cache directory.
            cookieJar(PersistentCookieJar(File(context.externalCacheDir, "OkhttpCookie")))

            // NO_PROXY makes connections go direct and ignore any system proxy setting.
            proxy(Proxy.NO_PROXY)
        }
        // Debug mode is on for every build type except release.
        AspectInterceptor.init(okhttpBuilder.build())
            .debug(!BuildConfig.BUILD_TYPE.equals("release"), true, 2)
            .setConverter(ConverterFactory.create(GsonProvider.gson()))
            .setRequestHook {
                addCommonHeaders(it)
            }
    }
}
