/*
 * Downloads an image URL to a new file in the download picture directory and reports the outcome
 * to the view through onPair. The request is bound to the view's lifecycle.
 */
package app.facedetect

import app.annotation.Keep
import app.scan.ScanCallbacks
import app.util.FileStorage
import app.http.HttpClient
import lifecycle.bindToLifecycle
import mvp.BaseMvpPresenter

/**
 * 下载图片并保存到本地，回调保存结果
 */
open class SaveImagePresenter @Keep constructor() : BaseMvpPresenter<ScanCallbacks.PairCallback>(),
    ScanCallbacks.ValueCallback {

    override fun onValue(imageUrl: String) {
        view.showLoading("请稍后")
        var ext = FileStorage.getFileExtensionFromUrl(imageUrl)
        if (ext.isNullOrEmpty()) {
            // When no extension can be taken from the URL, the file is saved with .jpg.
            ext = ".jpg"
        }
        // The current millisecond timestamp keeps each saved file name distinct.
        val fileName = "qy" + System.currentTimeMillis() + ext
        val filePath = FileStorage.getDownloadPictureDir() + fileName
        HttpClient.get(imageUrl)
            .asDownload(filePath)
            .bindToLifecycle(view.lifecycleProvider)
            .subscribe({ f ->
                view.hideLoading()
                view.onPair(f, fileName)
            }, { e ->
                view.hideLoading()
                // A null pair tells the view the download failed; loading is hidden first, as on
                // success.
                view.onPair(null, null)
            })
    }
}
