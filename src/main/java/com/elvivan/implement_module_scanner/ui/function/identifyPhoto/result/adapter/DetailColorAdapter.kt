/*
 * Binds background color beans to rows holding two image views: the cover image for the unselected
 * look and the multiple-material image for the selected look, both loaded with Glide on every full
 * bind. One of them is shown per row, chosen by comparing the row's index with selectedPosition.
 * Selection changes re-bind only the old and new rows through string payloads, which swap
 * visibility without reloading images.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter

import ext.visible

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.getViewBinding
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_identification.bean.BgColor
import com.elvivan.implement_module_scanner.databinding.ItemDetailColorBinding

class DetailColorAdapter :
    BaseQuickAdapter<BgColor, BaseViewHolder>(R.layout.item_detail_color) {

    /**
     * Starts at 0, so the first color shows its selected image before any selection call.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: BgColor) {
        val binding = holder.getViewBinding<ItemDetailColorBinding>()
        Glide.with(binding.img).load(item.coverImage).into(binding.img)

        Glide.with(binding.imgSel).load(item.multipleMaterialUrl).into(binding.imgSel)

        binding.img.visible(getItemPosition(item) != selectedPosition)
        binding.imgSel.visible(getItemPosition(item) == selectedPosition)
    }

    fun setSelectedPosition(position: Int) {
        if (this.selectedPosition != position) {
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition, "unSel")
            notifyItemChanged(selectedPosition, "sel")
        }
    }

    override fun convert(holder: BaseViewHolder, item: BgColor, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binding = holder.getViewBinding<ItemDetailColorBinding>()
        // This path skips the Glide loads and reuses the images the full bind already set.
        payloads.forEachIndexed { _, value ->
            when (value as String) {
                "sel", "unSel" -> {
                    binding.img.visible(getItemPosition(item) != selectedPosition)
                    binding.imgSel.visible(getItemPosition(item) == selectedPosition)
                }
            }
        }
    }
}
