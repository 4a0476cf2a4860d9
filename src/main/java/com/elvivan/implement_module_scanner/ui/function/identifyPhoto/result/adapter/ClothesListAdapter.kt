/*
 * Binds clothes beans to rows that show a name and a cover image loaded with Glide, plus an
 * overlay marking the selected row. A selection change notifies the old and new rows with "sel"
 * and "unSel" payloads, offset by the header count. The payload overload toggles the overlay
 * straight from the marker.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter

import ext.gone

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.getViewBinding
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_identification.bean.ClothesBean
import com.elvivan.implement_module_scanner.databinding.ItemClothesListBinding

class ClothesListAdapter :
    BaseQuickAdapter<ClothesBean, BaseViewHolder>(R.layout.item_clothes_list) {

    /**
     * -1 means no row is selected, so every full bind hides the overlay until setSelectedPosition
     * is called.
     */
    private var selectedPosition = -1
    override fun convert(holder: BaseViewHolder, item: ClothesBean) {
        val binding = holder.getViewBinding<ItemClothesListBinding>()
        binding.resumeFlag.text = item.name
        Glide.with(binding.img).load(item.coverImage).into(binding.img)
        LogUtils.d("头部是否占据一个位置", getItemPosition(item))
        // The overlay is hidden for each row whose data index differs from selectedPosition. For
        // example, a selectedPosition of 2 leaves it shown only on the third data row, so a full
        // rebind matches what the payloads set.
        binding.viewSelect.gone(selectedPosition != getItemPosition(item))
    }

    fun setSelectedPosition(position: Int) {
        if (this.selectedPosition != position) {
            val oldPosition = selectedPosition
            selectedPosition = position
            LogUtils.d("当前选择衣服的操作" , "0000","当前点击状态",oldPosition,selectedPosition,headerLayoutCount)

            // Adapter positions are shifted by the header views
            notifyItemChanged(oldPosition + headerLayoutCount, "unSel")
            notifyItemChanged(selectedPosition + headerLayoutCount, "sel")
        }
    }

    override fun convert(holder: BaseViewHolder, item: ClothesBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binding = holder.getViewBinding<ItemClothesListBinding>()
        // Here the marker alone decides the state: "sel" shows the overlay and "unSel" hides it,
        // without checking the item's index.
        payloads.forEachIndexed { _, value ->
            when (value as String) {
                "sel" -> {
                    LogUtils.d("当前选择衣服的操作" , "1111","选中了",selectedPosition,getItemPosition(item) )
                    binding.viewSelect.gone( false)
                }
                "unSel" -> {

                    LogUtils.d("当前选择衣服的操作" , "2222","未选中",selectedPosition,getItemPosition(item) )
                    binding.viewSelect.gone( true)
                }
            }
        }
    }
}
