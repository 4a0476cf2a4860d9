/*
 * An adapter for a grid where at most one object is chosen. selectedPosition holds the chosen data
 * index, with -1 meaning none. setDatas replaces the list and clears the choice. setSelected
 * redraws only the old and new rows. convert shows each row's name and icon, and sets its check
 * state and selected badge.
 */
package com.elvivan.module.common.widget.dialog.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CountNumItemBean

/**
 * Grid of the count object choices in the bottom picker; one entry at a time is selected.
 */
class SelectCountObjAdapter : BaseQuickAdapter<CountNumItemBean, BaseViewHolder>(R.layout.item_count_mode_layout) {

    private var selectedPosition = -1

    fun setDatas(datas: List<CountNumItemBean>?) {
        selectedPosition = -1
        setList(datas)
    }

    /**
     * An index outside the data is stored but redraws nothing; moving from 1 to 3 redraws just
     * rows 1 and 3.
     */
    fun setSelected(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        if (old in data.indices) notifyItemChanged(old)
        if (position in data.indices) notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: CountNumItemBean) {
        holder.setText(R.id.tv_name, item.title)
        (holder.getView<View>(R.id.iv_cover) as? ImageView)?.let {
            Glide.with(it).load(item.icon).into(it)
        }
        // layoutPosition counts header rows, so subtracting headerLayoutCount gives the data
        // index: with one header, layout row 3 is item 2.
        val selected = holder.layoutPosition - headerLayoutCount == selectedPosition
        holder.getView<View>(R.id.iv_check).isSelected = selected
        holder.getView<View>(R.id.iv_selected).visibility = if (selected) View.VISIBLE else View.GONE
    }
}
