// Stands in for RxHttp's request builder (rxhttp.wrapper.param.RxHttp), which the library's
// annotation processor generates and which is not served here: each request is made with the app's
// own HTTP client (app.http), to which add, the as... parsers and asDownload hand on.
package rxhttp.wrapper.param

import app.http.DownloadCall
import app.http.HttpClient
import app.http.ObservableCall
import app.http.Parser
import app.http.Request
import download.DownloadProgress
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import rxhttp.wrapper.entity.Progress

class RxHttp private constructor(private val request: Request) {

    fun add(key: String, value: Any?): RxHttp = apply { request.add(key, value) }

    fun <T : Any> asParser(parser: Parser<T>): ObservableCall<T> = request.asParser(parser)

    fun <T : Any> toObservable(parser: Parser<T>): ObservableCall<T> = request.toObservable(parser)

    fun <T : Any> asClass(type: Class<T>): ObservableCall<T> = request.asClass(type)

    fun <T : Any> asList(type: Class<T>): ObservableCall<List<T>> = request.asList(type)

    /** Downloads into path and emits it; progress is set on the call with onProgress. */
    fun asDownload(path: String): DownloadCall = request.asDownload(path)

    /** Downloads into path and emits it; progress goes to the callback on the given scheduler. */
    fun asDownload(path: String, scheduler: Scheduler?, progress: (DownloadProgress) -> Unit): DownloadCall =
        request.asDownload(path, scheduler, progress)

    /**
     * Downloads into path and emits it; progress goes to the consumer on the download's thread,
     * and whatever the consumer throws is dropped.
     */
    fun asDownload(path: String, progressConsumer: Consumer<DownloadProgress>): Observable<String> =
        request.asDownload(path).onProgress { progress ->
            try {
                progressConsumer.accept(progress)
            } catch (ignored: Exception) {
            }
        }

    /** Downloads into path and emits it; progress goes to the consumer on the given scheduler. */
    fun asDownload(path: String, scheduler: Scheduler, progressConsumer: Consumer<Progress>): Observable<String> =
        request.asDownload(path, scheduler) { progress ->
            try {
                progressConsumer.accept(Progress(progress.progress, progress.currentSize, progress.totalSize))
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Throwable) {
                throw RuntimeException(e)
            }
        }

    companion object {
        @JvmStatic
        fun get(url: String): RxHttp = RxHttp(HttpClient.get(url))

        @JvmStatic
        fun postForm(url: String): RxHttp = RxHttp(HttpClient.postForm(url))

        @JvmStatic
        fun postJson(url: String): RxHttp = RxHttp(HttpClient.postJson(url))
    }
}
