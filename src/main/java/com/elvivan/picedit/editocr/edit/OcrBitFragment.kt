/*
 * Shows one page's crop image, rotates and scales the crop view with an animation, and keeps the
 * crop points in step with a PicEditCropBean. The bean arrives through handleItem and must be set
 * before onViewReady, which copies its bitmap, points, rotation and scale into the view with
 * non-null assertions. Bus events received on the main thread call updateCropPoints and rotateBy,
 * but only while the fragment is visible. cropPoints keeps the user's points while the full image
 * is selected, so they can be restored later.
 */
package com.elvivan.picedit.editocr.edit

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Point
import app.util.BitmapFileUtils
import app.viewpager.base.TypedItemHandler
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrBitBinding
import event.MessageEvent
import me.charity.core.base.fragment.BaseBindingFragment

class OcrBitFragment :
    BaseBindingFragment<FragmentOcrBitBinding>(),
    TypedItemHandler<PicEditCropBean> {
    private var cropBean: PicEditCropBean? = null
    /**
     * Rotation requests are ignored while this flag is set, and only onAnimationEnd clears it.
     */
    private var isAnimating = false
    /**
     * Holds the points that were saved before selectFullImage ran, so they can be restored when
     * isAllPart is false.
     */
    var cropPoints: Array<Point>? = null

    override fun handleItem(bean: PicEditCropBean) {
        this.cropBean = bean
    }

    fun rotateBy(degrees: Int) {
        if (isAnimating) {
            return
        }

        isAnimating = true

        val binding = binding
        val width = binding.cropImageView.measuredWidth
        val height = binding.cropImageView.measuredHeight

        // w is the view's width-to-height ratio, inverted for a landscape bitmap; for example, a
        // 1000x1500 view gives 0.667, and a landscape source gives 1.5.
        var w = width * 1f / height
        //只要比较高宽即可
        val bmp = BitmapFileUtils.loadBitmap(requireContext(), cropBean?.sourcePath)
        if (bmp.width > bmp.height) {
            w = 1 / w
        }
        // The bitmap is loaded only for its dimensions and is recycled at once.
        bmp.recycle()
        // If the stored scale already equals w, the scale goes back to 1, so each turn switches
        // between the fitted scale and 1.
        if (w == cropBean?.scale) {
            w = 1f
        }
        // The target angle adds up over calls: a stored 90 plus 90 gives 180.
        val degree = cropBean?.degree?.plus(degrees)
        binding.cropImageView
            .animate()
            .scaleX(w)
            .scaleY(w)
            .rotation(degree!!.toFloat())
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                @Override
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The degree and scale are saved to the bean only when the animation ends, so
                    // onViewReady later restores the final state.
                    cropBean?.degree = degree
                    cropBean?.scale = w
                    isAnimating = false
                }
            })
            .start()
    }

    fun updateCropPoints() {
        // When the whole image is selected, the current points are saved first and the bean gets
        // the full-image points; otherwise the saved points are restored, and nothing happens if
        // none were saved.
        if (cropBean?.isAllPart == true) {
            cropPoints = binding.cropImageView.cropPoints
            binding.cropImageView.selectFullImage()
            cropBean?.cropPoints = binding.cropImageView.cropPoints
        } else if (cropPoints != null) {
            binding.cropImageView.setCropPoints(cropPoints)
            cropBean?.cropPoints = cropPoints
        }
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        when (messageEvent.code) {
            // Apply the crop points
            18 -> {
                LogUtils.d("看看当前的是否全部", "messageEventBusMain", cropBean?.isAllPart)
                // Other fragment instances that receive the same event ignore it while they are
                // hidden.
                if (isVisible) {
                    updateCropPoints()
                }
            }

            // Rotate by the given degrees
            19 -> {
                if (isVisible) {
                    val degree = messageEvent.data
                    rotateBy(degree as Int)
                }
            }
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onFirstResume() {
        super.onFirstResume()
        LogUtils.d("看看当前的是否全部", "lazyInit", cropBean?.isAllPart)
    }

    /**
     * Needs a cropBean whose degree and scale are set, because both are force-unwrapped here.
     */
    override fun onViewReady() {
        super.onViewReady()
        val c = binding.cropImageView
        c.setImageBitmap(cropBean?.sourceBitmap)
        c.setCropPoints(cropBean?.cropPoints)
        c.rotation = cropBean?.degree?.toFloat()!!
        c.scaleY = cropBean?.scale!!
        c.scaleX = cropBean?.scale!!
    }
}
