/*
 * Shows sample images in a list and marks one item as selected through partial rebinds. The full
 * convert only loads each item's image. setSelectedPosition sends an unselected payload to the old
 * position and a selected payload to the new one, and the payload convert sets the select view
 * from that payload.
 */
package com.elvivan.scan.toolbox.adapter

import javax.inject.Inject
import com.dylanc.viewbinding.brvah.getBinding
import ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.CountNumSampleBean
import com.elvivan.scan.R
import com.elvivan.scan.databinding.ActivityCountDemoImageItemBinding

class CountImageAdapter @Inject constructor() : BaseQuickAdapter<CountNumSampleBean, BaseViewHolder>(
    R.layout.activity_count_demo_image_item) {

    companion object {
        const val SELECTED_PAYLOAD = 101
        const val UNSELECTED_PAYLOAD = 100
    }

    /**
     * Starts at 0, so the first setSelectedPosition call clears item 0 even if it was never
     * marked.
     */
    private var selectedPosition = 0
    init {
        ii11IIIIii(R.id.image, R.id.select)
    }

    override fun convert(holder: BaseViewHolder, item: CountNumSampleBean) {
        val binding = holder.getBinding(ActivityCountDemoImageItemBinding::bind)
        binding.image.loadImage(item.image)
    }

    override fun convert(holder: BaseViewHolder, item: CountNumSampleBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            holder.getBinding(ActivityCountDemoImageItemBinding::bind).apply {
                // Each payload is cast to Int, so a non-Int payload throws. When several arrive,
                // the last one decides the state.
                select.isSelected = (payload as Int) == SELECTED_PAYLOAD
            }
        }
    }

    /**
     * Clears the old item before marking the new one, then stores the position. For example, going
     * from 0 to 3 unmarks item 0 and marks item 3.
     */
    fun setSelectedPosition(position: Int) {
        // 取消之前选中项的选中状态
        notifyItemChanged(selectedPosition, UNSELECTED_PAYLOAD)
        // 选中新的项
        notifyItemChanged(position, SELECTED_PAYLOAD)
        selectedPosition = position
    }
}
