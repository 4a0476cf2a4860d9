/*
 * Binds clothes category beans to rows that show the name and mark the selected row through the
 * text view's selected state. Changing the selection re-binds only the old and new rows with
 * string payloads. The payload overload then recomputes the flag instead of running the full bind.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.getViewBinding
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_identification.bean.ClothesCategoryBean
import com.elvivan.implement_module_scanner.databinding.ItemClothesCategoryBinding

class ClothesCategoryAdapter :
    BaseQuickAdapter<ClothesCategoryBean, BaseViewHolder>(R.layout.item_clothes_category) {

    /**
     * Data-list index of the highlighted row; 0 means the first category starts selected.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ClothesCategoryBean) {
        val binding = holder.getViewBinding<ItemClothesCategoryBinding>()
        binding.txtName.text = item.name
        binding.txtName.isSelected = getItemPosition(item) == selectedPosition

    }

    // Only the previous and the new selection are refreshed, through payloads
    fun setSelectedPosition(position: Int) {
        if (this.selectedPosition != position) {
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition, "unSel")
            notifyItemChanged(selectedPosition, "sel")
        }
    }

    override fun convert(holder: BaseViewHolder, item: ClothesCategoryBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binding = holder.getViewBinding<ItemClothesCategoryBinding>()
        // Payloads are cast to String. Both markers recompute the flag the same way, because the
        // row reads its state from selectedPosition rather than from the marker.
        payloads.forEachIndexed { _, value ->
            when (value as String) {
                "sel", "unSel" -> binding.txtName.isSelected = getItemPosition(item) == selectedPosition
            }
        }
    }
}
