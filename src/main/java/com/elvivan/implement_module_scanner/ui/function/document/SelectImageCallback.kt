/*
 * Appends every non-null availablePath from the selector's result to the activity's selectedPaths,
 * the same list that captured photos go into. The last collected path is then decoded into
 * previewBitmap and shown. The activity finishes with its result only when the list size equals
 * the PhotoLimit value for functionId.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import android.graphics.BitmapFactory
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import photolimit.PhotoLimit
import utils.FileUtils

/**
 * 选择图片回调
 * 
 * 从相册选择图片后的回调，检查图片文件是否存在、收集选择的路径、
 * 解码预览Bitmap、更新预览UI，并在达到所需数量时自动完成。
 * 
 * @param activity 宿主 Activity，用于更新UI和收集图片路径
 */
class SelectImageCallback : OnResultCallbackListener<LocalMedia> {
    
    private val activity: SimpleCameraExActivity
    
    constructor(activity: SimpleCameraExActivity) {
        this.activity = activity
    }
    
    override fun onResult(result: ArrayList<LocalMedia>) {
        // 第一张图片的文件不存在时不处理
        if (!FileUtils.isFileExists(result[0].availablePath)) return
        
        // 收集所选图片的路径
        result.forEach { item ->
            val filePath = item.availablePath
            if (filePath != null) {
                activity.selectedPaths.add(filePath)
            }
        }
        
        // 用最后一张图片替换预览 Bitmap 并显示
        activity.previewBitmap?.recycle()
        // This reads the last entry of selectedPaths. After the loop, that is the last non-null
        // path from this result, or an earlier path if this result added none.
        activity.previewBitmap = BitmapFactory.decodeFile(activity.selectedPaths[activity.selectedPaths.lastIndex])
        activity.showCapturedImage(activity.previewBitmap)
        
        // 当达到预期数量时自动返回结果
        if (activity.selectedPaths.size == PhotoLimit.getLimit(activity.functionId, true, true, true, true, null)) {
            activity.finishWithResult()
        }
    }
    
    override fun onCancel() {
    }
}
