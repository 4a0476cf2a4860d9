package com.elvivan.implement_module_camera.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_camera.R
import com.elvivan.module.common.bean.CountNumDemoBean
import imageloader.ImageLoader

/**
 * The count mode's demo strip: each item shows the demo's correct-count picture.
 */
class CountDemoAdapter : BaseQuickAdapter<CountNumDemoBean, BaseViewHolder>(R.layout.item_count_demo_layout) {
    override fun convert(holder: BaseViewHolder, item: CountNumDemoBean) {
        ImageLoader.with(context).load(item.true_image).into(holder.getView<ImageView>(R.id.iv_demo))
    }
}
