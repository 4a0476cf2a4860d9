/*
 * Binds setting rows with an icon, a title and a selection flag read from each item's own
 * isSelected, so several rows can be selected at once. toggleItem flips one item and sends a
 * select or deselect payload. The payload convert then sets only ivSelect.isSelected.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.adapter

import di.Injectable
import model.SettingItem
import com.dylanc.viewbinding.brvah.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_camera.databinding.ItemSettingLayoutBinding

class SettingAdapter @Injectable constructor() : BaseQuickAdapter<SettingItem, BaseViewHolder>(R.layout.item_setting_layout) {
    companion object {
        // Payloads for partial rebinds that only toggle the selection flag
        const val PAYLOAD_SELECT = 1
        const val PAYLOAD_DESELECT = 2
    }

    override fun convert(holder: BaseViewHolder, item: SettingItem) {
        val binding = holder.getBinding(ItemSettingLayoutBinding::bind)
        binding.ivIcon.setImageResource(item.res)
        binding.tvTitle.text = item.title
        // Full binds read the model flag, which toggleItem keeps in step with the payloads it
        // sends.
        binding.ivSelect.isSelected = item.isSelected
    }

    override fun convert(holder: BaseViewHolder, item: SettingItem, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload as Int) {
                PAYLOAD_SELECT -> holder.getBinding(ItemSettingLayoutBinding::bind).ivSelect.isSelected = true
                PAYLOAD_DESELECT -> holder.getBinding(ItemSettingLayoutBinding::bind).ivSelect.isSelected = false
            }
        }
    }

    /**
     * The payload is chosen from the flag before it is flipped. An unselected item gets
     * PAYLOAD_SELECT, and then isSelected becomes true.
     */
    fun toggleItem(pos: Int){
        val item = getItem(pos)
        if (item.isSelected) {
            notifyItemChanged(pos, PAYLOAD_DESELECT)
        } else {
            notifyItemChanged(pos, PAYLOAD_SELECT)
        }
        item.isSelected = !item.isSelected
    }
}
