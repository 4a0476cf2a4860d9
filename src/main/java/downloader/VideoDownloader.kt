/*
 * Downloads one URL to a file on a new thread with OkHttp and reports the outcome on the main
 * thread. from wraps the URL, and download binds the path, the options and an error callback.
 * subscribe starts the work, hands the observer a Cancelable first and then returns it. Cancelling
 * only stops the main-thread reports, while the copy itself keeps going.
 */
package downloader

import android.os.Handler
import android.os.Looper
import dispose.Cancelable
import observe.DownloadObserver
import okhttp3.OkHttpClient
import okhttp3.Request
import options.DownloadOptions
import java.io.File
import java.util.concurrent.TimeUnit

/** Why a download failed. */
class DownloadError(private val message: String?) {
    /**
     * A null message, as from an exception that carries none, becomes the default text.
     */
    fun errorMessage(): String = message ?: "下载失败"
}

/**
 * Downloads one file (a video of a parsed share link) on a background thread; the observer hears
 * of it on the main thread.
 */
class VideoDownloader private constructor(private val url: String?) {

    fun download(path: String, options: DownloadOptions, onError: (DownloadError) -> Unit): Download =
        Download(url, path, options, onError)

    class Download internal constructor(
        private val url: String?,
        private val path: String,
        private val options: DownloadOptions,
        private val onError: (DownloadError) -> Unit
    ) {
        fun subscribe(observer: DownloadObserver<String>): Cancelable {
            val main = Handler(Looper.getMainLooper())
            val job = object : Cancelable {
                @Volatile
                var canceled = false
                override fun cancel() {
                    canceled = true
                }

                override fun isCanceled(): Boolean = canceled
            }
            // onSubscribe runs before the thread starts, so the observer holds the Cancelable
            // before any result arrives.
            observer.onSubscribe(job)
            Thread {
                try {
                    // A null or empty URL fails like a network error: both onError and
                    // observer.onError run on the main thread.
                    if (url.isNullOrEmpty()) throw IllegalArgumentException("没有可下载的地址")
                    val client = OkHttpClient.Builder()
                        .connectTimeout(options.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
                        .readTimeout(options.readTimeout.toLong(), TimeUnit.MILLISECONDS)
                        .build()
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        val body = response.body()
                        // A non-2xx status or a missing body is thrown as an IOException naming
                        // the code, e.g. "HTTP 404", and ends up in the catch below.
                        if (!response.isSuccessful || body == null) throw java.io.IOException("HTTP ${response.code()}")
                        val file = File(path)
                        // Missing parent folders are created, and outputStream overwrites any
                        // existing file.
                        file.parentFile?.mkdirs()
                        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                    }
                    // The flag is read on the worker thread at posting time, so a cancel that
                    // comes after this point still lets onNext and onComplete run.
                    if (!job.canceled) main.post {
                        observer.onNext(path)
                        observer.onComplete()
                    }
                } catch (e: Exception) {
                    if (!job.canceled) main.post {
                        onError(DownloadError(e.message))
                        observer.onError(e)
                    }
                }
            }.start()
            return job
        }
    }

    companion object {
        @JvmStatic
        fun from(url: String?): VideoDownloader = VideoDownloader(url)
    }
}
