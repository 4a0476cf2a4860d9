/*
 * Supplies banner pages that each inflate item_count_demo_image and load one sample's image into
 * banner_image.
 */
package com.elvivan.scan.toolbox.adapter

import androidx.appcompat.widget.AppCompatImageView
import ext.loadImage
import com.elvivan.module.common.bean.CountNumSampleBean
import com.elvivan.scan.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CountImageBannerAdapter : BaseBannerAdapter<CountNumSampleBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_count_demo_image
    }

    /**
     * Position and pageSize are ignored, so each page depends only on its data.
     */
    override fun bindData(holder: BaseViewHolder<CountNumSampleBean>, data: CountNumSampleBean, position: Int, pageSize: Int) {
        val imageView = holder.findViewById<AppCompatImageView>(R.id.banner_image)
        imageView.loadImage(data.image)
    }
}
