/*
 * Handles an image upload for a face task. Once the upload yields a URL, it posts the video id and
 * the URL to a form endpoint and parses the reply as a String envelope. The request is bound to
 * the view's lifecycle provider, and both subscribe handlers hide the loading indicator before
 * notifying the presenter's view.
 */
package app.face.changetask

import com.blankj.utilcode.util.ThreadUtils
import app.error.NetworkException
import app.http.HttpClient
import lifecycle.LifecycleBinder
import app.http.EnvelopeParser
import app.util.UploadManager
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ImageUploadCallback(
    val videoId: Long,
    val presenter: ChangeFacePresenter
) : UploadManager.UploadCallback {
    /**
     * Start and progress events are ignored.
     */
    override fun onStart() {}
    
    override fun onProgress(progress: Long, total: Long) {}
    
    @OptIn(ExperimentalStdlibApi::class)
    override fun onSuccess(url: String) {
        com.blankj.utilcode.util.LogUtils.d(url)
        val apiCall = HttpClient.postForm("/index/facespecial/useSpecialInterface")
            .add("id", videoId)
            .add("image", url)
            .asResponse(EnvelopeParser<String>(typeOf<String>().javaType))
        LifecycleBinder.bind<String>(apiCall, presenter.view.lifecycleProvider)
            .subscribe(
                {
                    val view = presenter.view
                    view.hideLoading()
                    view.onTaskFailed(it)
                },
                {
                    val view = presenter.view
                    view.hideLoading()
                    // A NetworkException selects onSaveStarted, and any other error selects
                    // onTaskStarted.
                    if (it is NetworkException) view.onSaveStarted() else view.onTaskStarted()
                }
            )
    }
    
    override fun onFailed(message: String) {
        // Posted to the UI thread, since the upload may report failure from another thread.
        ThreadUtils.runOnUiThread { presenter.view.onTaskStarted() }
    }
}
