package realm

import app.http.HttpClient
import contract.RingSubscribeContract
import mvp.BaseApiPresenter
import java.io.File

/** Saves a picture the carrier page offers (its QR code) into the download folder. */
class RealmInstance<V : RingSubscribeContract.RingSubscribeView> : BaseApiPresenter<V>() {

    fun downloadImage(url: String, dir: String) {
        view.showRequestLoading()
        val target = File(dir, "ring_" + url.hashCode().toUInt() + ".png")
        HttpClient.download(url)
            .asDownload(target.absolutePath)
            .subscribe({ view.onDownloadImageSuccess(it, 0) }, { view.onSaveImageFailed() })
    }
}
