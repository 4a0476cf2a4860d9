@file:OptIn(ExperimentalStdlibApi::class)

package piceditpresenter

import app.http.EnvelopeParser
import app.network.ErrorUtils
import app.picedit.upload.ImagePresenter
import app.util.UploadManager
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.picedit.bean.DeHandWriteBean
import contract.PicEditContract
import utils.FileUtils
import app.http.HttpClient
import lifecycle.bindLifecycle
import toast.ToastUtils2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The presenter that the generated component creates for PicEditMutipleActivity and
 * PicEditSingleActivity (which declare it as ImagePresenter). For the multi-page screen (a
 * PicEditContract.EditView) it adds the chained image services: a local picture is uploaded, then
 * the backend's handwriting removal, moire removal or bending correction runs on its URL, and the
 * answer goes to the screen's callbacks.
 */
open class PicEditPresenter : ImagePresenter(), PicEditContract.Presenter {

    private val editView: PicEditContract.EditView?
        get() = if (isViewAttached) view as? PicEditContract.EditView else null

    /** Handwriting removal: the cleaned picture reaches onDeHandWriteResult. */
    override fun deHandWrite(path: String?) = uploadForHandWriteRemoval(path)

    /** Moire removal: the cleaned picture's URL reaches onDeMoireResult. */
    override fun deMoire(path: String?) = uploadForMoireRemoval(path)

    /** Uploads the picture; its URL reaches onBendingImageReady (null when the upload failed). */
    override fun bend(path: String?) {
        upload(path) { url -> editView?.onBendingImageReady(url) }
    }

    /**
     * Bending correction of the uploaded picture at [imageUrl] (the scan service, with the
     * distortion not kept); the corrected picture's URL reaches onBendingResult, null on failure.
     */
    override fun startBending(imageUrl: String?, withDeHandWrite: Boolean) {
        HttpClient.postForm("/index/picture_ability/scanImage")
            .add("image_url", imageUrl)
            .add("type", "color")
            .add("keep_ori", "true")
            .add("keep_distortion", "false")
            .connectTimeout(60_000)
            .readTimeout(60_000)
            .writeTimeout(60_000)
            .asResponse(EnvelopeParser<String>(typeOf<String>().javaType))
            .bindLifecycle(view.lifecycle)
            .subscribe({
                editView?.onBendingResult(it, withDeHandWrite)
            }, {
                view.showError(ErrorUtils.getErrorMessage(it))
                editView?.onBendingResult(null, withDeHandWrite)
            })
    }

    /**
     * Handwriting removal, then bending correction: the handwriting-free picture's URL reaches
     * onDeHandWriteForBending (null on failure), which asks for startBending(url, true).
     */
    override fun deHandWriteAndBend(path: String?) {
        upload(path) { url ->
            if (url == null) {
                editView?.onDeHandWriteForBending(null)
                return@upload
            }
            HttpClient.postForm("/index/picture_ability/sjsxcc")
                .add("image_url", url)
                .add("keep_ori", "true")
                .asResponse(EnvelopeParser<DeHandWriteBean>(typeOf<DeHandWriteBean>().javaType))
                .bindLifecycle(view.lifecycle)
                .subscribe({
                    editView?.onDeHandWriteForBending(it.image_url)
                }, {
                    view.showError(ErrorUtils.getErrorMessage(it))
                    editView?.onDeHandWriteForBending(null)
                })
        }
    }

    /** Uploads the local picture at [path]; [then] gets its URL on the main thread, or null. */
    private fun upload(path: String?, then: (String?) -> Unit) {
        if (path.isNullOrEmpty() || !FileUtils.exists(path)) {
            ToastUtils2.showToast("数据异常")
            then(null)
            return
        }
        UploadManager.getInstance().upload(path, object : UploadManager.UploadCallback {
            override fun onSuccess(url: String?) {
                ThreadUtils.runOnUiThread { then(url) }
            }

            override fun onFailed(message: String?) {
                ThreadUtils.runOnUiThread {
                    view.showError(message ?: "上传失败")
                    then(null)
                }
            }
        })
    }
}
