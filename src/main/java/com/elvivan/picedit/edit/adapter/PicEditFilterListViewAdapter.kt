package com.elvivan.picedit.edit.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.PicEditCropBean
import com.elvivan.picedit.R
import com.elvivan.picedit.databinding.FilterListviewItemBinding

/**
 * The multi-page filter popup's list: each filter's picture of the page, and the chosen one
 * marked (its edit mark shows).
 */
class PicEditFilterListViewAdapter : BaseQuickAdapter<PicEditCropBean, BaseViewHolder>(R.layout.filter_listview_item) {
    /** The chosen item. */
    @JvmField
    var selectedItem: PicEditCropBean? = null

    fun setSelectedPosition(position: Int) {
        data.forEachIndexed { index, bean -> bean.picEditFilterBean.isSelected = index == position }
        selectedItem = data.getOrNull(position)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PicEditCropBean) {
        val binding = FilterListviewItemBinding.bind(holder.itemView)
        binding.image.setImageBitmap(item.filterBitmap)
        binding.editImage.visibility = if (item.picEditFilterBean.isSelected) View.VISIBLE else View.GONE
    }
}
