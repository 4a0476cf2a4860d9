/*
 * Shows one page's source bitmap in a crop view and keeps that page's PicEditCropBean in step with
 * it. handleItem must store the bean before onViewReady copies its bitmap, crop points, rotation
 * and scale into the view. Event-bus code 18 switches between a full-image crop and the saved
 * crop, and code 19 animates a rotation. Both act only while the fragment is resumed, so pages
 * that are not resumed ignore them.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr

import app.util.BitmapFileUtils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Point

import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrBitBinding

import toast.ToastUtil

import me.charity.core.base.fragment.BaseBindingFragment

import event.MessageEvent

import app.viewpager.base.TypedItemHandler

class OcrBitFragment :  BaseBindingFragment<FragmentOcrBitBinding>(), TypedItemHandler<PicEditCropBean>{

    private var bean: PicEditCropBean? = null
    /**
     * Holds the user's crop, saved before switching to the full-image crop, so toggling back can
     * restore it.
     */
    var cropPoints:Array<Point>? = null
    /**
     * Stops a new rotation from starting while an animation is still running.
     */
    private var rotating:Boolean = false



    override fun onFirstResume() {
        super.onFirstResume()
        LogUtils.d("看看当前的是否全部","lazyInit",bean?.isAllPart)
    }

    /**
     * isAllPart is only read here, so it decides which direction the toggle goes: save and replace
     * with a full crop, or restore.
     */
    fun toggleCropPoints(){
        if(null != bean && bean!!.isAllPart){
            cropPoints = binding.cropImageView.cropPoints
            binding.cropImageView.setFullImgCrop()
            bean?.cropPoints = binding.cropImageView.cropPoints
        }else{
            binding.cropImageView.cropPoints = cropPoints
            bean?.cropPoints = cropPoints
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Any failure, including a null bean reaching !!, shows a data error and finishes the
        // activity unless it is already closing.
        try {
            binding.cropImageView.setImageBitmap(bean?.sourceBitmap)
            binding.cropImageView.cropPoints = bean?.cropPoints
            val degree = bean?.degree
            binding.cropImageView.rotation= degree!!.toFloat()
            binding.cropImageView.scaleY = bean?.scale!!
            binding.cropImageView.scaleX = bean?.scale!!
        }catch (e: Exception){
            if (!requireActivity().isDestroyed && !requireActivity().isFinishing) {
                ToastUtil.show(getString(R.string.data_error))
                requireActivity().finish()
            }
        }
    }

    override fun handleItem(bean: PicEditCropBean) {
        this.bean = bean
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    fun rotateCrop(value:Int){
        if (rotating) return
        rotating = true
        val mw: Int = binding.cropImageView.measuredWidth
        val mh: Int = binding.cropImageView.measuredHeight
        // The scale is the view's width-to-height ratio, inverted for landscape bitmaps. For
        // example, a 1000x1500 view gives 0.667, or 1.5 for a landscape bitmap. If that matches
        // the current scale, the scale resets to 1.
        var scale = 1.0f * mw / mh
        val read = BitmapFileUtils.loadBitmap(requireContext(), bean?.sourcePath)
        if (read.width > read.height) {
            scale = 1 / scale
        }
        // The bitmap is loaded only for its dimensions.
        read.recycle()
        if (scale == bean?.scale) {
            scale = 1.0f
        }
        val degree = bean?.degree?.plus(value)
        binding.cropImageView.animate()
            .scaleX(scale).scaleY(scale)
            .rotation(degree!!.toFloat()).setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The bean changes only when the animation ends, so it keeps the old degree
                    // and scale for the 500 ms.
                    bean?.degree = degree
                    bean?.scale = scale
                    rotating = false
                }
            })
            .start()
    }

    override fun messageEventBusMain(messageEvent: MessageEvent) {
        when(messageEvent.code){
            18-> {
                LogUtils.d("看看当前的是否全部","messageEventBusMain",bean?.isAllPart)
                if(isResumed){
                    toggleCropPoints()
                }
            }
            19->{
                if(isResumed){
                    // The data for 19 must be an Int, or the cast throws.
                    val value = messageEvent.data as Int
                    rotateCrop(value)
                }
            }
        }
    }


}
