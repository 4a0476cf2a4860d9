/*
 * Shows a list of Material items, each with a cover image, a name and a single-choice check mark,
 * and tracks which position is selected. A full bind reads each item's isSelect flag and records
 * the selected item's position. updateSelection clears the old item and marks the new one, then
 * posts payload-only refreshes. The payload convert uses those refreshes to toggle just the two
 * check views. Callers read the current choice through getSelectedItem.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.adapter

import com.dylanc.viewbinding.brvah.getBinding

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemCountModeLayoutBinding
import com.elvivan.module.bean.Material

class SelectCountObjAdapter :
    BaseQuickAdapter<Material, BaseViewHolder>(R.layout.item_count_mode_layout, null) {

    /**
     * Payload codes sent with notifyItemChanged; the payload convert casts every payload to Int,
     * so only these integers should be posted.
     */
    companion object {
        const val PAYLOAD_SELECT = 1
        const val PAYLOAD_DESELECT = 2
    }

    // 记录当前选中的位置
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Material) {
        val binding = holder.getBinding(ItemCountModeLayoutBinding::bind)

        // 加载封面图片
        Glide.with(context)
            .load(item.coverImage)
            .into(binding.ivCover)

        // 设置标题
        binding.tvName.text = item.name

        // 根据数据中的选中状态设置 UI
        if (item.isSelect) {
            // Keeps selectedPosition in step with the data on a full bind, so an item that arrives
            // already selected is still returned by getSelectedItem.
            selectedPosition = getItemPosition(item)
        }
        binding.ivCheck.isSelected = item.isSelect
        binding.ivSelected.visibility = if (item.isSelect) View.VISIBLE else View.GONE
    }

    /**
     * 获取当前选中的项
     */
    fun getSelectedItem(): Material? {
        // Returns null while selectedPosition is still -1 or falls outside the current list.
        return getItemOrNull(selectedPosition)
    }

    /**
     * Example: if position 2 is selected, updateSelection(5) clears item 2, sets item 5 and stores
     * 5. Calling it with the already selected position clears and then re-sets the same item, so
     * that item stays selected.
     */
    fun updateSelection(position: Int) {
        // 先取消之前选中的项目
        getItemOrNull(selectedPosition)?.isSelect = false
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECT)
        // 更新新选中的项目
        getItemOrNull(position)?.isSelect = true
        notifyItemChanged(position, PAYLOAD_SELECT)
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: Material, payloads: List<Any>) {
        // An empty payload list changes no views here.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                when (it as Int) {
                    PAYLOAD_SELECT -> {
                        // 仅更新选中状态相关的UI
                        val binding = holder.getBinding(ItemCountModeLayoutBinding::bind)
                        // 同步更新数据源中的状态
                        item.isSelect = true
                        binding.ivCheck.isSelected = true
                        binding.ivSelected.visibility = View.VISIBLE
                    }

                    PAYLOAD_DESELECT -> {
                        val binding = holder.getBinding(ItemCountModeLayoutBinding::bind)
                        // 同步更新数据源中的状态
                        item.isSelect = false
                        binding.ivCheck.isSelected = false
                        binding.ivSelected.visibility = View.GONE
                    }
                }
            }
        }
    }

}
