package com.elvivan.implement_module_scanner.utils.leohelp

import ToastHelper.OrderLauncher
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import app.http.HttpClient
import app.util.FileStorage
import app.util.ImageToWordConverter
import app.util.UploadManager
import callback.BitmapCallback
import callback.EraseCallback
import callback.PdfExportCallback
import com.elvivan.fileoperation.bean.OperationToExcelBean
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.picedit.bean.DeHandWriteBean
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.bean.BaseTaksBean
import document.DocumentInfo
import document.DocumentListener
import callback.ExportCallback
import export.ExportTask
import files.PartFactory
import lifecycle.LifecycleBinder
import me.charity.core.base.activity.BaseBindingActivity
import toast.ToastUtil
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The scanner editors' document and picture services: a page set made into a PDF, Word or Excel
 * file (the Word and Excel ones through the backend's conversion and table services, behind the
 * order gate), and a page's handwriting erased through the backend's image service.
 */
object DocumentHelpUtil {

    /** Makes the pictures into a PDF named [name] in the documents folder. */
    @JvmStatic
    fun createPdf(activity: Activity, paths: List<String>, name: String, callback: PdfExportCallback) {
        ExportTask(activity, ArrayList(paths), FileStorage.documentDir, name.removeSuffix(".pdf"), object : ExportCallback {
            override fun onStart() = loading(activity, "制作中")

            override fun onComplete(success: Boolean, path: String?) {
                done(activity)
                if (success) callback.onSuccess() else ToastUtil.show("PDF制作失败")
            }
        }).execute()
    }

    /** The pictures made into a PDF, under the single-page editor's name. */
    @JvmStatic
    fun toPdf(activity: Activity, paths: List<String>, name: String, callback: helper.SuccessCallback) =
        createPdf(activity, paths, name, object : PdfExportCallback {
            override fun onSuccess() = callback.onSuccess()
        })

    /**
     * The pictures made into a Word file through the conversion service, once the order gate lets
     * the user through (funPage, funName and orderFrom go to the VIP centre otherwise).
     */
    @JvmStatic
    fun exportFile(
        activity: Activity, paths: ArrayList<String>, name: String,
        funPage: String, funName: String, orderFrom: String, callback: ExportCallback
    ) {
        OrderLauncher.startOrder(activity, 9022L, bundleOf("functionPage" to funPage, "function" to funName, "orderFrom" to orderFrom)) {
            ImageToWordConverter(activity, paths).apply {
                setCallback(object : ImageToWordConverter.ConversionCallback {
                    override fun onStart() = loading(activity, "制作中")

                    override fun onSuccess(resultPath: String) {
                        done(activity)
                        callback.onSuccess()
                    }

                    override fun onFailed(errorMsg: String) {
                        done(activity)
                        ToastUtil.show(errorMsg)
                    }
                })
            }.start()
        }
    }

    /** The pictures made into a Word file, under the single-page editor's name. */
    @JvmStatic
    fun toWord(
        activity: Activity, paths: List<String>, name: String,
        funPage: String, funName: String, orderFrom: String, callback: helper.SuccessCallback
    ) = exportFile(activity, ArrayList(paths), name, funPage, funName, orderFrom, object : ExportCallback {
        override fun onSuccess() = callback.onSuccess()
    })

    /** The picture's table read by the table service and saved as [name] (an .xlsx file). */
    @JvmStatic
    fun toExcel(activity: Activity, path: String, name: String, callback: helper.SuccessCallback) {
        loading(activity, "识别中")
        upload(activity, path) { url ->
            LifecycleBinder.bindLifecycle(
                HttpClient.get("/index/Statisticalquantity/tableIdentification").add("image_url", url)
                    .asClass(OperationToExcelBean::class.java), activity as LifecycleOwner
            ).subscribe({ bean ->
                done(activity)
                File(FileStorage.documentDir).mkdirs()
                File(FileStorage.documentDir, name.removeSuffix(".xls") + ".xlsx").writeBytes(PartFactory.dataToBytes(bean.data))
                callback.onSuccess()
            }, { failed(activity, it) })
        }
    }

    /** The page's handwriting erased; the erased picture becomes the page's filter picture. */
    @JvmStatic
    fun eraseHandwriting(activity: Activity, bean: PicEditCropBean, callback: EraseCallback, keepOriginal: Boolean, functionId: Int) =
        erase(activity, bean, keepOriginal, { callback.onSuccess(it) }, { callback.onFailure() })

    /** The page with its handwriting erased, as a preview. */
    @JvmStatic
    fun loadPreviewBitmap(activity: Activity, bean: PicEditCropBean, callback: BitmapCallback, keepOriginal: Boolean, functionId: Int) =
        erase(activity, bean, keepOriginal, { callback.onResult(it) }, { callback.onCancel() })

    /** The page's handwriting erased; [onDone] runs once it ends either way. */
    @JvmStatic
    fun removeHandwriting(activity: Activity, bean: PicEditCropBean, onDone: () -> Unit, keepOriginal: Boolean, functionId: Int) =
        erase(activity, bean, keepOriginal, { onDone() }, { onDone() })

    private fun erase(activity: Activity, bean: PicEditCropBean, keepOriginal: Boolean, onBitmap: (Bitmap) -> Unit, onFail: () -> Unit) {
        val path = bean.getCropFilePath(activity)
        upload(activity, path, onFail) { url ->
            LifecycleBinder.bindLifecycle(
                HttpClient.postForm("/index/picture_ability/sjsxcc").add("image_url", url).add("keep_ori", keepOriginal.toString())
                    .asClass(DeHandWriteBean::class.java), activity as LifecycleOwner
            ).subscribe({ answer ->
                val target = File(FileStorage.pictureDir, "picture-erase-" + System.currentTimeMillis() + ".png").absolutePath
                File(FileStorage.pictureDir).mkdirs()
                LifecycleBinder.bindLifecycle(HttpClient.download(answer.image_url ?: "").downloadTo(target), activity)
                    .subscribe({ file ->
                        val bitmap = BitmapFactory.decodeFile(file)
                        if (bitmap == null) {
                            onFail()
                            return@subscribe
                        }
                        bean.filterPath = file
                        bean.filterBitmap = bitmap
                        onBitmap(bitmap)
                    }, { failed(activity, it); onFail() })
            }, { failed(activity, it); onFail() })
        }
    }

    /** Uploads the local picture; [then] gets its URL on the main thread. */
    private fun upload(activity: Activity, path: String, onFail: () -> Unit = { done(activity) }, then: (String) -> Unit) {
        UploadManager.getInstance().upload(path, object : UploadManager.UploadCallback {
            override fun onSuccess(url: String) = ThreadUtils.runOnUiThread { then(url) }

            override fun onFailed(message: String?) = ThreadUtils.runOnUiThread {
                ToastUtil.show(message ?: "上传失败")
                onFail()
            }
        })
    }

    /** The pictures made into one Word file; [callback] gets its path. */
    @JvmStatic
    fun convertImagesToWord(activity: Activity, paths: List<String>, name: String, callback: (List<String>) -> Unit) =
        ImageToWordConverter(activity, paths).apply {
            setCallback(object : ImageToWordConverter.ConversionCallback {
                override fun onStart() = loading(activity, "制作中")

                override fun onSuccess(resultPath: String) {
                    done(activity)
                    callback(listOf(resultPath))
                }

                override fun onFailed(errorMsg: String) {
                    done(activity)
                    ToastUtil.show(errorMsg)
                }
            })
        }.start()

    private fun loading(activity: Activity, text: String) {
        (activity as? BaseBindingActivity<*>)?.showLoadingView(text, false)
    }

    private fun done(activity: Activity) {
        (activity as? BaseBindingActivity<*>)?.hideLoadingView()
    }

    /** The loading view goes and the error's message shows (ThrowableHandler, ResultCallback). */
    private fun failed(activity: Activity, error: Throwable) =
        ThrowableHandler(activity, Ref.ObjectRef<BaseBindingActivity<*>?>().apply { element = activity as? BaseBindingActivity<*> },
            "", DocumentInfo {}).accept(error)

    /** A document task's answer: the loading view goes; [info] gets its result, or [message] shows when it has none. */
    @JvmStatic
    fun processBean(activity: BaseBindingActivity<*>?, bean: BaseTaksBean, message: String, info: DocumentInfo) {
        activity?.hideLoadingView()
        val result = bean.result
        if (result.isNullOrEmpty()) ToastUtil.show(message) else info.onResult(result)
    }

    /** The answer of a document task's success path (BeanConsumer). */
    @JvmStatic
    fun handleBean(activity: BaseBindingActivity<*>?, bean: BaseTaksBean, message: String, listener: DocumentListener) =
        processBean(activity, bean, message, listener)

    /**
     * Once a points unlock is through (IntegralStatusListener), the order gate asked again for the
     * function [name] of page [type]: a member gets the unlocked task's answer [token]; others go
     * to the VIP centre.
     */
    @JvmStatic
    fun retryUnlock(token: String, activity: Activity, name: String, type: String, body: String, message: String, listener: DocumentListener) =
        OrderLauncher.startOrder(activity, 9022L, bundleOf("functionPage" to type, "function" to name)) {
            processBean(activity as? BaseBindingActivity<*>, BaseTaksBean(token), message, listener)
        }
}
