package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.graphics.BitmapFactory
import app.util.BitmapFileUtils
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.module.bean.GaoQingResultBean
import common.EncodeUtil
import common.ThreadHelper
import toast.ToastUtil

/**
 * The HD (GaoQing) result of a page of the multi-page editor: the picture is saved at [path],
 * which becomes the page's HD and filter picture, and the page is shown again; a failed task is
 * told and the page stays as it was.
 */
internal class CropCallback(
    private val path: String,
    private val cropBean: PicEditCropBean,
    private val activity: PicEditMutipleNewActivity
) : ThreadHelper {
    override fun onSuccess(result: GaoQingResultBean) {
        val bytes = EncodeUtil.base64Decode(result.result)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        BitmapFileUtils.saveBitmap(bitmap, path)
        cropBean.gaoqingPath = path
        cropBean.filterPath = path
        cropBean.filterBitmap = bitmap
        activity.refreshCurrentItem()
        activity.handleGaoQingResult(result)
    }

    override fun onError(errorCode: Int, msg: String) {
        activity.refreshCurrentItem()
        ToastUtil.show("智能高清失败，请稍后再试")
    }
}
