/*
 * Relays camera SDK events to CameraExActivity. A successful init builds the view, a failed init
 * shows a toast and closes the activity, and a retry restarts the preview. Each non-empty selected
 * path is cropped, added to the activity's path list and shown in the UI. The path count is then
 * compared with PhotoLimit's limit for the current function and fragment states: on a mismatch the
 * image is shown in a cover view that shrinks and slides toward the preview thumbnail, and on a
 * match the activity calls goNext.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import toast.ToastUtil
import android.graphics.BitmapFactory
import androidx.constraintlayout.widget.ConstraintLayout
import cameracontrol.CameraCallback
import photolimit.PhotoLimit
import me.charity.core.R
import utils.fadeIn
import ext.show

class CameraCaptureCallback(private val activity: CameraExActivity) : CameraCallback {
    override fun onInitSuccess() {
        activity.initView()
    }

    override fun onInitFailed() {
        ToastUtil.show("SDK初始化失败！")
        activity.finish()
    }

    override fun onRetryRequested() {
        activity.cameraPresenter.startPreview()
    }

    override fun onImageSelected(s: String) {
        // An empty path is ignored, so nothing is recorded or shown.
        if (!s.isNullOrEmpty()) {
            val bmp=activity.cropIdentifyImage(s)
            activity.getImagePaths().add(s)
            activity.updateIdentifyInput()
            activity.getViewBinding().licenseFocusModeInputImage.show()
            activity.setFragmentsVisible(false)
            activity.showSubTitle()

            // For example, if the limit is 3, the first two images run the animation and the third
            // calls goNext.
            if (activity.getImagePaths().size!= PhotoLimit.getLimit(activity.functionId,
                    activity.scanDocumentFragment.hasImages(),
                    activity.scanOcrFragment.hasImages(),
                    activity.imgWordFragment.hasImages(),
                    activity.imgPdfFragment.hasImages(),
                    activity.identifyFragment.canSkipSplash)
                ){
                // The old bitmap is recycled before it is replaced, and if cropping returned null
                // the whole file is decoded instead.
                activity.previewBitmap?.recycle()
                activity.previewBitmap = bmp ?: BitmapFactory.decodeFile(s)
                activity.getViewBinding().imgCover.setImageBitmap(activity.previewBitmap)
                //设置 canvasPreview 的初始位置和大小
                val canvasPreview=activity.getViewBinding().imgCover
                canvasPreview.fadeIn(true)

                val layoutParams = (canvasPreview.layoutParams as ConstraintLayout.LayoutParams)
                val startWidth = activity.resources.getDimension(R.dimen.dp_375)
                val startHeight = activity.resources.getDimension(R.dimen.dp_500)
                val endSize = activity.resources.getDimension(R.dimen.dp_35)
                val widthDiff = startWidth - endSize
                val heightDiff = startHeight - endSize
                // The gap between the preview thumbnail and the cover is passed on before the animation
                // starts.
                activity.eventCoords = activity.getViewBinding().previewImage.left - activity.getViewBinding().imgCover.left
                activity.backendStatus = activity.getViewBinding().previewImage.top - activity.getViewBinding().imgCover.top
                activity.revealAnimator.apply {
                    // A duration of zero means the animator is not set up yet, so the listener is
                    // added only on the first run and repeated selections don't stack listeners.
                    if (duration == 0L) {
                        duration = 350
                        // The listener keeps the sizes and layoutParams from that first call; only
                        // eventCoords and backendStatus are read again from the activity on each
                        // frame.
                        addUpdateListener { animator ->
                            val fraction = animator.animatedValue as Float
                            // 更新 layoutParams 的参数
                            layoutParams.width = (startWidth - widthDiff * fraction).toInt()
                            // At fraction 0.5 each side is halfway between its start and end
                            // sizes: a start of 500 and an end of 35 give 267.
                            layoutParams.height = (startHeight - heightDiff * fraction).toInt()

                            // 计算左上角的移动距离
                            val moveX = fraction * (activity.eventCoords)
                            val moveY = fraction * (activity.backendStatus)

                            // 将计算出来的移动距离设置到终点位置
                            canvasPreview.apply {
                                this.layoutParams = layoutParams
                                translationX = moveX
                                translationY = moveY

                                // 动画结束时显示预览
                                if (fraction == 1f) {
                                    // This runs only on a frame whose value is exactly 1f, and
                                    // then hands the bitmap to the activity's preview.
                                    activity.setBitmapPreview(activity.previewBitmap)
                                }
                            }
                        }
                    }
                }.start()

            }else{
                activity.goNext()
            }

        }
    }
}
