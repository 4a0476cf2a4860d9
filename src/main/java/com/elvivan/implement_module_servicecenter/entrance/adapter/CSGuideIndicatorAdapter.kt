/*
 * Shows one dot per ReloadingBean. Setting selectedPosition rebinds every dot, and convert marks
 * the dot at that adapter position as selected and resizes each dot's width to match.
 */
package com.elvivan.implement_module_servicecenter.entrance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.lib_common_new.bean.ReloadingBean

/** The guide's page dots: one per page, the current page's dot wide and dark. */
class CSGuideIndicatorAdapter : BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.cs_item_guide_indicator) {

    /**
     * Any Int is stored, and a value outside the list selects no dot. Each assignment redraws the
     * whole list, even when the value is unchanged.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        // The match is made by adapter position counted from 0, not by the item itself.
        val selected = holder.bindingAdapterPosition == selectedPosition
        holder.itemView.isSelected = selected
        // Assigning the params back makes the view lay itself out again with the new width.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = holder.itemView.resources.getDimensionPixelSize(if (selected) me.charity.core.R.dimen.dp_16 else me.charity.core.R.dimen.dp_6)
        }
    }
}
