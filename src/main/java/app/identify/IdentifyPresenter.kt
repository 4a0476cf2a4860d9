/*
 * Uploads an image file through UploadManager and hands the returned URL to the view, then, when
 * asked separately, posts a route and image URL to the identify endpoint. Upload start, progress
 * and failure are ignored, so the view only hears about a successful upload. The identify request
 * is bound to the view's lifecycle; a failure shows an error message and then a null result.
 */
package app.identify

import app.annotation.Keep
import app.http.HttpClient
import lifecycle.bind
import mvp.BaseMvpPresenter
import app.network.errorMessage
import app.util.UploadManager
import com.elvivan.module.common.bean.IdentifyResultBean
import java.io.File

open class IdentifyPresenter @Keep constructor() :
    BaseMvpPresenter<IdentifyContract.View2>(), IdentifyContract.Presenter {


    override fun uploadImage(file: File) {
        UploadManager.getInstance()
            .upload(
                file.absolutePath,
                object : UploadManager.UploadCallback {
                    override fun onStart() {
                    }

                    override fun onProgress(current: Long, total: Long) {
                    }

                    override fun onSuccess(url: String) {
                        view.showImageUrl(url)
                    }

                    override fun onFailed(message: String) {
                    }
                })
    }

    /**
     * Upload and identify are not chained here, so the caller passes the URL it got through
     * showImageUrl.
     */
    override fun requestIdentify(route: String, url: String) {
        HttpClient.post("/index/face/identify")
            .addParam("route", route)
            .addParam("params[image]", url)
            .asClass(IdentifyResultBean::class.java)
            .bind(view.lifecycle)
            .subscribe({
            view.showResult(it)
        }, {
            // The error text comes from the errorMessage extension in ErrorUtils.
            view.showError(it.errorMessage)
            view.showResult(null)
        })
    }

}
