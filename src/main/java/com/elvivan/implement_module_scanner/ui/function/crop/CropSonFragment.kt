/*
 * Shows one bean's source image and crop points in a fragment. setCurrentBean must be called
 * before initView, since initView reads the bean once and with no bean it passes a null path and
 * null points.
 */
package com.elvivan.implement_module_scanner.ui.function.crop

import android.graphics.BitmapFactory
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrBitBinding
import me.charity.core.base.fragment.BaseBindingFragment

class CropSonFragment : BaseBindingFragment<FragmentOcrBitBinding>() {

    private var currentBean: PicEditCropBean? = null

    fun setCurrentBean(mBean: PicEditCropBean) {
        currentBean = mBean
    }

    override fun initView() {
        super.initView()
        val mBean = currentBean
        val sourceBitmap = BitmapFactory.decodeFile(mBean?.sourcePath)
        binding.adTimeoutFlag.setImageBitmap(sourceBitmap)
        binding.adTimeoutFlag.cropPoints = mBean?.cropPoints
    }
}
