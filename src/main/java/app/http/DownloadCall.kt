/*
 * Saves a response body to a file as an ObservableCall. The overridden execute copies the body in
 * 8 KB chunks, reports progress whenever the whole percent changes, and returns the absolute path.
 * Set progress callbacks before subscribing. report either runs the callback on the download's IO
 * thread or posts it to the chosen scheduler.
 */
package app.http

import download.DownloadProgress
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads the request's body into [path] and emits the saved file's path. Progress goes to the
 * callback set with [onProgress] (on [progressScheduler], or the thread of the download when null).
 */
class DownloadCall(request: Request, private val path: String) :
    ObservableCall<String>(request, object : Parser<String> {
        override fun onParse(response: Response): String = path
    }) {

    private var progressScheduler: Scheduler? = null
    private var progressCallback: ((DownloadProgress) -> Unit)? = null

    fun onProgress(callback: (DownloadProgress) -> Unit): DownloadCall {
        progressCallback = callback
        return this
    }

    fun onProgress(scheduler: Scheduler?, callback: (DownloadProgress) -> Unit): DownloadCall {
        progressScheduler = scheduler
        progressCallback = callback
        return this
    }

    fun onMainProgress(callback: (DownloadProgress) -> Unit): DownloadCall =
        onProgress(AndroidSchedulers.mainThread(), callback)

    private fun report(progress: DownloadProgress) {
        // When no callback is set, progress costs nothing beyond the percent arithmetic.
        val cb = progressCallback ?: return
        val scheduler = progressScheduler
        if (scheduler == null) cb(progress) else scheduler.scheduleDirect { cb(progress) }
    }

    override fun execute(): String {
        request.newCall().execute().use { response ->
            if (!response.isSuccessful) {
                // A non-success status fails the observable before any file is created.
                throw app.error.HttpStatusException(response.code(), response.message())
            }
            val body = response.body() ?: throw IOException("empty body")
            val total = body.contentLength()
            val file = File(path)
            // The mkdirs result is ignored; if the folder is missing, opening the output stream
            // fails instead.
            file.parentFile?.mkdirs()
            var done = 0L
            var lastPercent = -1
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // Example: total 1000 and done 250 give 25. An unknown length
                        // (contentLength -1) keeps percent at 0.
                        val percent = if (total > 0) (done * 100 / total).toInt() else 0
                        // lastPercent starts at -1, so the first chunk always reports. After that
                        // a report goes out only on a change, which caps updates at about 101
                        // however many chunks arrive.
                        if (percent != lastPercent) {
                            lastPercent = percent
                            report(DownloadProgress(percent, done, total))
                        }
                    }
                }
            }
            // The closing report always says 100, including when the length was unknown and every
            // earlier report said 0.
            report(DownloadProgress(100, done, total))
            return file.absolutePath
        }
    }
}
