package imagehelper

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import app.http.EnvelopeParser
import app.util.BitmapFileUtils
import app.util.FileStorage
import app.util.UploadManager
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.CachShadowBean
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.common.bean.ZhengjianBean
import app.http.HttpClient
import lifecycle.bindLifecycle
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The certificate patchwork's card pictures: the file that shows each side of a card, and the card
 * services (the backend's text-recognition route), which find a card in a shot and cut it out.
 * Side 1 is the bean's sourcePath (recognised: gaoqingPath, filtered: sourceFilterPath), side 2 its
 * sourceTwo (gaoqingTwoPath, sourceTwoFilterPath).
 */
object ImagePathHelper {

    /** The file that shows side 1. */
    @JvmStatic
    fun getPath(bean: PicEditCropBean): String? = getSidePath(bean, 1)

    /** The file that shows a side: its filtered picture, else the recognised card, else the shot. */
    @JvmStatic
    fun getSidePath(bean: PicEditCropBean, side: Int): String? =
        if (side == 1) listOf(bean.sourceFilterPath, bean.gaoqingPath, bean.sourcePath).firstOrNull { !it.isNullOrEmpty() }
        else listOf(bean.sourceTwoFilterPath, bean.gaoqingTwoPath, bean.sourceTwo).firstOrNull { !it.isNullOrEmpty() }

    /** The card in the picture at [path]: its fields, among them "crop_image", the card cut out (Base64). */
    @OptIn(ExperimentalStdlibApi::class)
    fun recognizeBackCard(
        path: String?,
        owner: LifecycleOwner,
        onSuccess: (ZhengjianBean) -> Unit,
        onError: (Throwable) -> Unit
    ) = request(path, owner, "card", typeOf<ZhengjianBean>().javaType, emptyMap(), onSuccess, onError)

    /**
     * The picture at [pathList] cut to its [count] cards and cleaned: left, top, right, bottom and sum
     * are the card's crop settings as the page passes them; [additionalArgs] is the page's tag.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun recognizeSingleCard(
        count: Int,
        pathList: String?,
        recognitionType: LifecycleOwner,
        additionalArgs: String,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        sum: Int,
        onSuccess: (CachShadowBean) -> Unit,
        onError: (Throwable) -> Unit
    ) = request(
        pathList, recognitionType, "crop_enhance_image", typeOf<CachShadowBean>().javaType,
        mapOf("count" to count, "tag" to additionalArgs, "left" to left, "top" to top, "right" to right,
            "bottom" to bottom, "sum" to sum),
        onSuccess, onError
    )

    /** Uploads the picture, then asks the text-recognition [route]; answers on the main thread. */
    private fun <T : Any> request(
        path: String?,
        owner: LifecycleOwner,
        route: String,
        type: Type,
        params: Map<String, Any>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        UploadManager.getInstance().upload(path, object : UploadManager.UploadCallback {
            override fun onSuccess(url: String) {
                val form = HttpClient.postForm("/index/textin/main")
                    .add("route", route)
                    .add("params[file]", url)
                params.forEach { (key, value) -> form.add("params[$key]", value) }
                form.asResponse(EnvelopeParser<T>(type))
                    .bindLifecycle(owner)
                    .subscribe({ onSuccess(it) }, { onError(it) })
            }

            override fun onFailed(message: String?) {
                ThreadUtils.runOnUiThread { onError(IllegalStateException(message)) }
            }
        })
    }

    /** [bitmap] written as a new picture of the card; returns its path. */
    internal fun write(bitmap: Bitmap, name: String): String {
        val path = FileStorage.getTempFileDir() + name + "-" + System.currentTimeMillis() + ".jpg"
        BitmapFileUtils.saveBitmap(bitmap, path)
        return path
    }
}

/** The recognised side 1: its picture, which its filter is made from again. */
fun Bitmap.saveBitmapToBean(bean: PicEditCropBean) {
    bean.gaoqingPath = ImagePathHelper.write(this, "cardFront")
    bean.sourceFilterPath = null
}

/** Side 1 with its filter. */
fun Bitmap.saveFilterBitmap(bean: PicEditCropBean) {
    bean.sourceFilterPath = ImagePathHelper.write(this, "cardFrontFilter")
}

/** The recognised side 2: its picture, which its filter is made from again. */
fun saveBitmap(bitmap: Bitmap, bean: PicEditCropBean) {
    bean.gaoqingTwoPath = ImagePathHelper.write(bitmap, "cardBack")
    bean.sourceTwoFilterPath = null
}

/** Side 2 with its filter. */
fun saveFilteredBitmap(bitmap: Bitmap?, bean: PicEditCropBean) {
    if (bitmap != null) bean.sourceTwoFilterPath = ImagePathHelper.write(bitmap, "cardBackFilter")
}
