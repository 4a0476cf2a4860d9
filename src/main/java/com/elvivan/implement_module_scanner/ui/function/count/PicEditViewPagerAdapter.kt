/*
 * Binds each PicEditCropBean to an item_crop page showing its image with the stored crop points,
 * rotation and scale, and lets the host rotate a page or toggle its crop points by position. The
 * bean holds the lasting state. convert applies that state to the view, while rotateItem and
 * toggleCropPoints change the page on screen and write the result back to the same bean. Each
 * change sets isNeedClear to 1.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ItemCropBinding
import com.elvivan.module.common.widget.CropImageView
import helper.BitmapUtil
import toast.ToastUtil

class PicEditViewPagerAdapter : BaseQuickAdapter<PicEditCropBean, BaseViewHolder>(R.layout.item_crop, null) {
    /**
     * True while a rotation animation runs, so further rotate calls are ignored until
     * onAnimationEnd clears it.
     */
    private var isRotating: Boolean = false

    override fun convert(
        holder: BaseViewHolder, mBean: PicEditCropBean
    ) {
        val view = ItemCropBinding.bind(holder.itemView)
        try {
            // The decoded bitmap is cached on the bean, so later binds of the same item skip
            // decoding.
            if (mBean.sourceBitmap == null) mBean.sourceBitmap = BitmapFactory.decodeFile(mBean.sourcePath)
            view.adTimeoutFlag.setImageBitmap(mBean.sourceBitmap)
            view.adTimeoutFlag.cropPoints = mBean.cropPoints
            view.adTimeoutFlag.rotation = mBean.degree.toFloat()
            view.adTimeoutFlag.scaleY = mBean.scale
            view.adTimeoutFlag.scaleX = mBean.scale
            // Whenever the view runs this listener, the bean is marked with isNeedClear = 1.
            view.adTimeoutFlag.listener = Runnable {
                mBean.isNeedClear = 1
            }
        } catch (e: Exception) {
            // A failure while binding shows a data error toast and finishes the top activity, if
            // that activity is still alive.
            val activity = ActivityUtils.getTopActivity()
            if (!activity.isDestroyed && !activity.isFinishing) {
                ToastUtil.showToast(context.getString(R.string.data_error))
                activity.finish()
            }
        }
    }

    fun rotateLeft(position: Int) {
        rotateItem(-90, position)
    }

    fun rotateRight(position: Int) {
        rotateItem(90, position)
    }

    fun rotateItem(rotation: Int, mPosition: Int) {
        if (isRotating) return
        isRotating = true
        val mBean = data[mPosition]
        val cropimage = getViewByPosition(mPosition, R.id.cropimage) as CropImageView
        mBean.isNeedClear = 1
        val width = cropimage.measuredWidth
        val height = cropimage.measuredHeight
        // 按宽高比缩放以适应旋转后的视图，已是该缩放值时恢复为1
        var scale = width * 1f / height
        // The full bitmap is loaded only to compare its width and height, then recycled at once.
        val bitmap = BitmapUtil.getRealBitmap(context, mBean.sourcePath)!!
        if (bitmap.width > bitmap.height) {
            scale = 1 / scale
        }
        bitmap.recycle()
        if (scale == mBean.scale) scale = 1f
        // Degrees accumulate without wrapping, giving 90, 180, 270 and 360 after four right turns
        // from 0.
        val toRotation = (mBean.degree + rotation).toFloat()
        cropimage.animate().scaleX(scale).scaleY(scale).rotation(toRotation).setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The bean is updated only when the animation ends, so it matches what is
                    // drawn.
                    mBean.degree = toRotation.toInt()
                    mBean.scale = scale
                    isRotating = false
                }
            }).start()
    }

    fun toggleCropPoints(show: Boolean, mPosition: Int) {
        val mBean = data[mPosition]
        val cropimage = getViewByPosition(mPosition, R.id.cropimage) as CropImageView
        mBean.isNeedClear = 1
        // Showing saves the current points in mTempCropPoints and resets the view's points. Hiding
        // restores the saved points to both the view and the bean.
        if (show) {
            mBean.mTempCropPoints = cropimage.cropPoints
            cropimage.resetCropPoints()
            mBean.cropPoints = cropimage.cropPoints
        } else {
            cropimage.cropPoints = mBean.mTempCropPoints
            mBean.cropPoints = mBean.mTempCropPoints
        }
    }
}
