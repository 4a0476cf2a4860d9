/*
 * Handles camera SDK callbacks for the activity. A failed init shows a toast and closes the
 * activity, and a successful one builds its view. Each captured path is added to selectedPaths,
 * and the activity finishes once their count equals the PhotoLimit value for functionId. Otherwise
 * the photo is decoded into previewBitmap, shown on imgCover and animated from full size toward
 * the thumbnail through the activity's shared animator.
 */
package com.elvivan.implement_module_scanner.ui.function.document

import android.graphics.BitmapFactory
import androidx.constraintlayout.widget.ConstraintLayout
import cameracontrol.CameraCallback
import ext.setVisible
import me.charity.core.R
import photolimit.PhotoLimit
import resources.ResourceUtils
import toast.ToastUtil

class CoverInitCallback : CameraCallback {
    
    private val activity: SimpleCameraExActivity
    
    constructor(activity: SimpleCameraExActivity) {
        this.activity = activity
    }
    
    override fun onInitFailed() {
        ToastUtil.showToast("SDK初始化失败！")
        activity.finish()
    }
    
    override fun onInitSuccess() {
        activity.initView()
    }
    
    override fun onRetryRequested() {
    }

    override fun onImageSelected(bitmap: String) {
        // 拍摄得到的图片路径为空时不处理
        if (bitmap.isNullOrEmpty())
            return
        
        // 记录拍摄的图片路径
        activity.selectedPaths.add(bitmap)
        
        // 达到所需数量时结束并返回结果
        if (activity.selectedPaths.size == PhotoLimit.getLimit(activity.functionId, true, true, true, true, null)) {
            // Only an exact match ends capture, and it does so before any preview work, so the
            // last image is stored but never shown or animated here.
            activity.finishWithResult()
            return
        }
        
        // 用拍摄的图片替换预览 Bitmap，并显示在封面上
        activity.previewBitmap?.recycle()
        // The previous bitmap is recycled just above, so only the latest capture stays decoded.
        activity.previewBitmap = BitmapFactory.decodeFile(bitmap)
        
        activity.binding.imgCover.setImageBitmap(activity.previewBitmap)
        activity.binding.imgCover.setVisible(true)
        
        val layoutParams = activity.binding.imgCover.layoutParams as ConstraintLayout.LayoutParams
        
        // 封面的初始尺寸及动画中缩小的幅度
        val originWidth = ResourceUtils.getDimensionPixelSize(activity, R.dimen.dp_375).toFloat()
        val originHeight = ResourceUtils.getDimensionPixelSize(activity, R.dimen.dp_500).toFloat()
        val diffDimension = ResourceUtils.getDimensionPixelSize(activity, R.dimen.dp_35).toFloat()
        val diffWidth = originWidth - diffDimension
        // At fraction 1 each side becomes origin minus diff, which is diffDimension in both
        // directions, so the cover ends as a dp_35 square.
        val diffHeight = originHeight - diffDimension
        
        // 封面移动到 hotTimer 位置所需的位移
        val diffX = activity.binding.thumbnail.left - activity.binding.imgCover.left
        val diffY = activity.binding.thumbnail.top - activity.binding.imgCover.top
        
        // 动画只在第一次时设置时长和监听
        if (activity.animator.duration == 0L) {
            // A zero duration marks the animator as not yet set up. After this it is 350 ms, so
            // later captures only restart it, and the listener keeps the layout params and offsets
            // taken on this first call.
            activity.animator.duration = 350
            activity.animator.addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                // 按动画进度缩小并移动封面
                layoutParams.width = (originWidth - fraction * diffWidth).toInt()
                layoutParams.height = (originHeight - fraction * diffHeight).toInt()
                activity.binding.imgCover.layoutParams = layoutParams
                activity.binding.imgCover.translationX = fraction * diffX
                activity.binding.imgCover.translationY = fraction * diffY
                
                // 动画结束时显示拍摄的图片
                if (fraction == 1.0f) {
                    // Passes the bitmap on once the cover has fully reached the thumbnail.
                    activity.showCapturedImage(activity.previewBitmap)
                }
            }
        }
        activity.animator.start()
    }
}
