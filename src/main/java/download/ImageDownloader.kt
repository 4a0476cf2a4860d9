package download

import android.content.Context
import app.http.HttpClient
import app.util.FileStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Fetches a picture by its URL (the WeChat import's pictures) into the app's downloaded-picture
 * folder; the callback gets the saved path on the main thread, or "" when the download fails.
 */
object ImageDownloader {

    fun interface ResultCallback<T> {
        fun onCall(entity: T)
    }

    @JvmStatic
    fun download(context: Context, url: String, callback: ResultCallback<String>) {
        val name = File(url.substringBefore('?')).name.ifEmpty { "picture.jpg" }
        val target = File(FileStorage.getDownloadPictureDir(), "${System.currentTimeMillis()}_$name")
        HttpClient.download(url).asDownload(target.absolutePath)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onCall(it) }, { callback.onCall("") })
    }
}
