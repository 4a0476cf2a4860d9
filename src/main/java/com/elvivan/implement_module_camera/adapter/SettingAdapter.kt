/*
 * Binds each SettingItem to a row showing its icon, title and selection mark. toggleSelected flips
 * one item's selection and triggers a partial rebind that only updates the mark, so the full row
 * is not rebound.
 */
package com.elvivan.implement_module_camera.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.implement_module_camera.R
import com.elvivan.implement_module_camera.databinding.ItemSettingLayoutBinding
import javax.inject.Inject
import model.SettingItem

class SettingAdapter @Inject constructor() :
    BaseQuickAdapter<SettingItem, BaseViewHolder>(R.layout.item_setting_layout) {
    override fun convert(holder: BaseViewHolder, item: SettingItem) {
        val binding = holder.getBinding(ItemSettingLayoutBinding::bind)
        binding.ivIcon.setImageResource(item.imageRes)
        binding.tvTitle.text = item.title
        binding.ivSelect.isSelected = item.isSelected
    }

    /**
     * The payload is chosen from the state before the flip, so a selected item receives
     * UNSELECTED_PAYLOAD.
     */
    fun toggleSelected(position: Int) {
        val item = getItem(position)
        if (item.isSelected) {
            notifyItemChanged(position, UNSELECTED_PAYLOAD)
        } else {
            notifyItemChanged(position, SELECTED_PAYLOAD)
        }
        // Flipping the stored flag keeps any later full convert consistent with the payload-driven
        // update.
        item.isSelected = !item.isSelected
    }

    /**
     * Only the selection mark changes here, and every payload must be an Int.
     */
    override fun convert(holder: BaseViewHolder, item: SettingItem, payloads: List<Any>) {
        payloads.forEach {
            when (it as Int) {
                SELECTED_PAYLOAD ->
                    holder.getBinding(ItemSettingLayoutBinding::bind).ivSelect.isSelected = true
                UNSELECTED_PAYLOAD ->
                    holder.getBinding(ItemSettingLayoutBinding::bind).ivSelect.isSelected = false
            }
        }
    }

    companion object {
        /**
         * These only need to be distinct.
         */
        const val SELECTED_PAYLOAD = 0x01
        const val UNSELECTED_PAYLOAD = 0x02
    }
}
