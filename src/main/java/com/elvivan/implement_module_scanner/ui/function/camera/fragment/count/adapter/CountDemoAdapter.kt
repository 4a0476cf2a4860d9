/*
 * Binds each CountNumDemoBean into an item_count_demo_layout row by loading its true_image into
 * the ivDemo view; BaseQuickAdapter calls convert for every row it binds.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.common.bean.CountNumDemoBean
import com.elvivan.implement_module_scanner.databinding.ItemCountDemoLayoutBinding
import imageloader.ImageLoader
import com.dylanc.viewbinding.brvah.getBinding

class CountDemoAdapter: BaseQuickAdapter<CountNumDemoBean, BaseViewHolder>(R.layout.item_count_demo_layout) {
    override fun convert(holder: BaseViewHolder, item: CountNumDemoBean) {
        // The binding comes from the holder's item view, because the adapter is built from a
        // layout id.
        val viewBinding = holder.getBinding(ItemCountDemoLayoutBinding::bind)
        ImageLoader.with(context).load(item.true_image).into(viewBinding.ivDemo)
    }
}
