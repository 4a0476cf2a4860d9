package app.http

import app.converter.ConverterFactory
import app.json.GsonProvider
import okhttp3.OkHttpClient

/**
 * The HTTP layer's global setup: the shared client, the JSON converter, logging and a hook that
 * every [Request] passes through before it is sent.
 */
object AspectInterceptor {

    @JvmStatic
    var converter: ConverterFactory = ConverterFactory.create(GsonProvider.gson())
        private set

    @JvmStatic
    var debug: Boolean = false
        private set

    private var requestHook: ((Request) -> Request)? = null

    @JvmStatic
    fun init(client: OkHttpClient): AspectInterceptor {
        OkHttpHolder.setClient(client)
        return this
    }

    /**
     * [logLevel] is kept for the callers; logs go to android.util.Log when [enabled].
     */
    fun debug(enabled: Boolean, segmentPrint: Boolean, logLevel: Int): AspectInterceptor {
        debug = enabled
        return this
    }

    fun setConverter(factory: ConverterFactory): AspectInterceptor {
        converter = factory
        return this
    }

    fun setRequestHook(hook: (Request) -> Request): AspectInterceptor {
        requestHook = hook
        return this
    }

    @JvmStatic
    fun applyHook(request: Request): Request = requestHook?.invoke(request) ?: request
}
