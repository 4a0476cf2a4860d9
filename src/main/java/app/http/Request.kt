/*
 * Builds one HTTP request and turns it into an observable. The setters fill ordered maps, and the
 * as/to methods wrap the request with a parser. On subscribe, newCall first passes it through
 * AspectInterceptor's hook, then buildCall makes an OkHttp call. GET and other non-POST methods
 * send the params as query parameters. POST sends multipart when files exist, otherwise JSON or a
 * form, depending on the json flag.
 */
package app.http

import com.google.gson.reflect.TypeToken
import download.DownloadProgress
import io.reactivex.Scheduler
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * One request being built: method, url, parameters, files and headers. The as.../to... methods
 * (named differently across callers) turn it into an [ObservableCall] that sends it on subscribe.
 * Every request first passes through the hook set in [AspectInterceptor].
 */
class Request(val url: String, method: String, private val json: Boolean) {

    val method = Method(method)
    /**
     * Insertion order is kept, so parameters go out in the order added. Adding a key again
     * replaces its value but keeps its first position.
     */
    private val params = LinkedHashMap<String, Any?>()
    private val files = LinkedHashMap<String, File>()
    private val headers = LinkedHashMap<String, String>()
    /**
     * 0 means the shared client's timeout applies; buildCall overrides only positive values.
     */
    private var connectTimeoutMs = 0L
    private var readTimeoutMs = 0L
    private var writeTimeoutMs = 0L

    fun add(key: String, value: Any?): Request {
        // A File value goes up as a multipart file, like addFile.
        if (value is File) return addFile(key, value)
        // A null value is kept and later sent as an empty string.
        params[key] = value
        return this
    }

    fun addParam(key: String, value: Any?): Request = add(key, value)

    fun param(key: String, value: Any?): Request = add(key, value)

    fun addFile(key: String, path: String): Request = addFile(key, File(path))

    fun addFile(key: String, file: File): Request {
        files[key] = file
        return this
    }

    fun addHeader(key: String, value: String?): Request {
        // A null header value is sent as an empty header rather than dropped.
        headers[key] = value ?: ""
        return this
    }

    fun connectTimeout(ms: Long): Request {
        connectTimeoutMs = ms
        return this
    }

    fun readTimeout(ms: Long): Request {
        readTimeoutMs = ms
        return this
    }

    fun writeTimeout(ms: Long): Request {
        writeTimeoutMs = ms
        return this
    }

    fun setConnectTimeout(ms: Long): Request = connectTimeout(ms)

    fun setReadTimeout(ms: Long): Request = readTimeout(ms)

    fun setWriteTimeout(ms: Long): Request = writeTimeout(ms)

    /** One limit for connect, read and write. */
    fun timeout(ms: Long): Request = connectTimeout(ms).readTimeout(ms).writeTimeout(ms)

    // ---- parsing with a parser ----

    fun <T : Any> toObservable(parser: Parser<T>): ObservableCall<T> = ObservableCall(this, parser)
    /**
     * Aliases of toObservable. Each subscription to the returned call sends the request again.
     */
    fun <T : Any> asParser(parser: Parser<T>): ObservableCall<T> = toObservable(parser)
    fun <T : Any> execute(parser: Parser<T>): ObservableCall<T> = toObservable(parser)
    fun <T : Any> request(parser: Parser<T>): ObservableCall<T> = toObservable(parser)
    fun <T : Any> call(parser: Parser<T>): ObservableCall<T> = toObservable(parser)
    fun <T : Any> toCall(parser: Parser<T>): ObservableCall<T> = toObservable(parser)
    fun <T : Any> asResponse(parser: Parser<T>): ObservableCall<T> = toObservable(parser)

    // ---- the envelope's data as one object ----

    fun <T : Any> asClass(clazz: Class<T>): ObservableCall<T> = toObservable(EnvelopeParser(clazz))
    /**
     * Aliases of asClass: each parses the envelope's data as one clazz object.
     */
    fun <T : Any> parseAs(clazz: Class<T>): ObservableCall<T> = asClass(clazz)
    fun <T : Any> asBean(clazz: Class<T>): ObservableCall<T> = asClass(clazz)
    fun <T : Any> asType(clazz: Class<T>): ObservableCall<T> = asClass(clazz)
    fun <T : Any> responseType(clazz: Class<T>): ObservableCall<T> = asClass(clazz)
    fun <T : Any> responseSerial(clazz: Class<T>): ObservableCall<T> = asClass(clazz)
    fun <T : Any> toObservableResponse(clazz: Class<T>): ObservableCall<T> = asClass(clazz)

    // ---- the envelope's data as a list ----

    fun <T : Any> asList(clazz: Class<T>): ObservableCall<List<T>> =
        toObservable(EnvelopeParser(TypeToken.getParameterized(List::class.java, clazz).type))
    /**
     * These share asList, whose parameterized List type lets Gson keep the element type.
     */
    fun <T : Any> toType(clazz: Class<T>): ObservableCall<List<T>> = asList(clazz)
    fun <T : Any> responseAs(clazz: Class<T>): ObservableCall<List<T>> = asList(clazz)
    fun <T : Any> responseListAs(clazz: Class<T>): ObservableCall<List<T>> = asList(clazz)
    fun <T : Any> toObservableList(clazz: Class<T>): ObservableCall<List<T>> = asList(clazz)
    fun <T : Any> fetchList(clazz: Class<T>): ObservableCall<List<T>> = asList(clazz)
    /**
     * Unlike its neighbours, fetchBean returns one object through asClass.
     */
    fun <T : Any> fetchBean(clazz: Class<T>): ObservableCall<T> = asClass(clazz)

    // ---- downloads: emit the saved file's path ----

    fun asDownload(path: String): DownloadCall = DownloadCall(this, path)
    /**
     * Every download form ends in asDownload(path), which saves to that path.
     */
    fun asDownload(file: File): DownloadCall = asDownload(file.absolutePath)
    fun asDownload(path: String, scheduler: Scheduler?, progress: (DownloadProgress) -> Unit): DownloadCall =
        asDownload(path).onProgress(scheduler, progress)
    fun asDownload(file: File, scheduler: Scheduler?, progress: (DownloadProgress) -> Unit): DownloadCall =
        asDownload(file.absolutePath, scheduler, progress)
    fun download(path: String, scheduler: Scheduler?, progress: (DownloadProgress) -> Unit): DownloadCall =
        asDownload(path, scheduler, progress)
    fun downloadTo(path: String): DownloadCall = asDownload(path)
    fun asFile(path: String): DownloadCall = asDownload(path)
    fun saveTo(path: String): DownloadCall = asDownload(path)
    fun toDownloadObservable(path: String): DownloadCall = asDownload(path)
    fun toDownload(path: String): DownloadCall = asDownload(path)

    // ---- sending ----

    /** The full address: absolute urls as they are, paths after the base url. */
    fun fullUrl(): String {
        // Example: base "B/" and url "/user/info" give "B/user/info". Slashes are trimmed from the
        // joining ends and exactly one is put between.
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        return HttpClient.baseUrl().trimEnd('/') + "/" + url.trimStart('/')
    }

    internal fun newCall(): Call {
        // The hook may return another Request, and the call is built from that one, so its url,
        // params, timeouts and method are what get sent.
        val finalRequest = AspectInterceptor.applyHook(this)
        return finalRequest.buildCall()
    }

    private fun buildCall(): Call {
        var client = OkHttpHolder.getClient()
        // A derived client is built only when some timeout is positive; otherwise the shared
        // client is used unchanged.
        if (connectTimeoutMs > 0 || readTimeoutMs > 0 || writeTimeoutMs > 0) {
            val builder = client.newBuilder()
            if (connectTimeoutMs > 0) builder.connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
            if (readTimeoutMs > 0) builder.readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
            if (writeTimeoutMs > 0) builder.writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS)
            client = builder.build()
        }
        val builder = okhttp3.Request.Builder()
        // header() replaces any earlier value of the same name.
        headers.forEach { (k, v) -> builder.header(k, v) }
        if (method.isPost) {
            builder.url(fullUrl()).post(body())
        } else {
            // parse gives null for an address it cannot read, and the !! turns that into an
            // exception on the IO thread, which fails the observable.
            val httpUrl = okhttp3.HttpUrl.parse(fullUrl())!!.newBuilder()
            params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v?.toString() ?: "") }
            // Any non-POST name, including one the hook sets, is sent through method() with no
            // body.
            builder.url(httpUrl.build()).method(method.name, null)
        }
        return client.newCall(builder.build())
    }

    private fun body(): RequestBody {
        // Files force multipart even on a json request, and the plain params become text parts
        // beside them.
        if (files.isNotEmpty()) {
            val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            params.forEach { (k, v) -> multipart.addFormDataPart(k, v?.toString() ?: "") }
            files.forEach { (k, f) ->
                multipart.addFormDataPart(k, f.name, RequestBody.create(MediaType.parse("application/octet-stream"), f))
            }
            return multipart.build()
        }
        if (json) {
            // The whole params map is written as one JSON object by whichever converter
            // AspectInterceptor currently holds.
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                AspectInterceptor.converter.toJson(params))
        }
        // Otherwise the body is a url-encoded form, with nulls sent as empty strings.
        val form = FormBody.Builder()
        params.forEach { (k, v) -> form.add(k, v?.toString() ?: "") }
        return form.build()
    }
}
