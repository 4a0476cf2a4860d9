package com.elvivan.implement_module_scanner.ui.function.document.single

import android.graphics.BitmapFactory
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.bean.GaoQingResultBean
import app.util.BitmapFileUtils
import account.AccountHelper
import common.EncodeUtil
import common.ThreadHelper
import toast.ToastUtil
import storage.StoragePaths

internal class GaoQingResultCallback(
    private val path: String,
    private val cropBean: PicEditCropBean,
    private val activity: PicEditSingleActivity
) : ThreadHelper {
    override fun onSuccess(result: GaoQingResultBean) {
        val bytes = EncodeUtil.base64Decode(result.result)
        var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Type "2" is saved exactly as decoded.
        if (result.imageType == "2") {
            BitmapFileUtils.saveBitmap(bitmap, path)
        } else {
            // Other image types are brightened twice before saving
            val lighter = cropBean.lightBitmapOther(activity.binding.lottieScan.layoutParams.width, activity.binding.lottieScan.layoutParams.height, bitmap)
            bitmap = cropBean.lightBitmapOther(activity.binding.lottieScan.layoutParams.width, activity.binding.lottieScan.layoutParams.height, lighter)
            BitmapFileUtils.saveBitmap(bitmap, path)
        }
        // FilterSelectAction checks that gaoqingPath is non-empty before allowing its guarded
        // selection.
        cropBean.gaoqingPath = path
        activity.filePath = StoragePaths.getDirPath() + "picture-filter-" + System.currentTimeMillis() + "temp.jpg"
        // The same bitmap is saved twice, once as the HD result and once as the filter output.
        BitmapFileUtils.saveBitmap(bitmap, activity.filePath)
        cropBean.filterPath = activity.filePath
        activity.isChanged = true
        activity.binding.ivResult.setImageBitmap(bitmap)
        // The result is shown only once the login check lets it through.
        AccountHelper.checkLogin(activity) { activity.showResultView(); activity.updateGaoQingCount(result) }
    }

    override fun onError(errorCode: Int, msg: String) {
        // Error 60002 opens the HD offer popup and keeps the screen open; any other error shows a
        // toast and closes it.
        if (errorCode == 60002) {
            activity.showPopupRunnable.run()
        } else {
            ToastUtil.show("智能高清失败，请稍后再试")
            activity.finish()
        }
    }
}
