package com.elvivan.picedit.edit.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.picedit.R
import com.elvivan.picedit.bean.FilterBean
import com.elvivan.picedit.databinding.FilterNewItemBinding

/**
 * The filters of the filter popups, one row of icons with names; the selected one is marked.
 */
class PicEditNewFilterAdapter : BaseQuickAdapter<FilterBean, BaseViewHolder>(R.layout.filter_new_item) {

    /** The marked row; setting it redraws the list. */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun selectPosition(position: Int) {
        selectedPosition = position
    }

    /** The same choice under the name the single-page editor calls. */
    fun setSelectPosition(position: Int) = selectPosition(position)

    fun setNewData(list: MutableList<FilterBean>?) = setList(list)

    override fun convert(holder: BaseViewHolder, item: FilterBean) {
        val binding = holder.getBinding(FilterNewItemBinding::bind)
        binding.image.setImageResource(item.iconRes)
        binding.text.text = item.name
        val selected = holder.bindingAdapterPosition == selectedPosition
        binding.text.isSelected = selected
        binding.padView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
