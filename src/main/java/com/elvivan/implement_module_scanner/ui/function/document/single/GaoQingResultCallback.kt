package com.elvivan.implement_module_scanner.ui.function.document.single

import android.graphics.BitmapFactory
import codec.Base64Utils
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.bean.GaoQingResultBean
import common.BitmapUtil
import common.ThreadHelper
import toast.ToastUtil
import purchase.PurchaseManager
import storage.StoragePaths

internal class GaoQingResultCallback(
    private val path: String,
    private val cropBean: PicEditCropBean,
    private val activity: PicEditSingleActivity
) : ThreadHelper {
    override fun onSuccess(result: GaoQingResultBean) {
        val bytes = Base64Utils.base64Decode(result.result)
        var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Type "2" is saved exactly as decoded.
        if (result.imageType == "2") {
            BitmapUtil.saveBitmap(bitmap, path)
        } else {
            // Other image types are brightened twice before saving
            val lighter = cropBean.lightBitmapOther(activity.targetWidth, activity.targetHeight, bitmap)
            bitmap = cropBean.lightBitmapOther(activity.targetWidth, activity.targetHeight, lighter)
            BitmapUtil.saveBitmap(bitmap, path)
        }
        // FilterSelectAction checks that gaoqingPath is non-empty before allowing its guarded
        // selection.
        cropBean.gaoqingPath = path
        activity.setTempPath(StoragePaths.imageDir() + "picture-filter-" + System.currentTimeMillis() + "temp.jpg")
        // The same bitmap is saved twice, once as the HD result and once as the filter output.
        BitmapUtil.saveBitmap(bitmap, activity.filterOutputPath())
        cropBean.filterPath = activity.filterOutputPath()
        activity.setFilterApplied(true)
        activity.mBinding.apiManager.setImageBitmap(bitmap)
        // The result is shown only from the requireLogin callback.
        PurchaseManager.requireLogin(activity) { activity.showResult(result) }
    }

    override fun onError(errorCode: Int, msg: String) {
        // Error 60002 opens the credit dialog and keeps the screen open; any other error shows a
        // toast and closes it.
        if (errorCode == 60002) {
            activity.showCreditDialog()
        } else {
            ToastUtil.show("智能高清失败，请稍后再试")
            activity.finish()
        }
    }
}
