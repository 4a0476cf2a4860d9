/*
 * Shows IdentBean texts as a list with one highlighted row. Full binds compare each item's index
 * with selectedPosition, while updateSelection sends "unSel" and "Sel" payloads so only the old
 * and new rows are rebound.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_identification.bean.IdentBean
import com.elvivan.implement_module_scanner.databinding.ItemIdentCameraListBinding

class IdentPicAdapter:BaseQuickAdapter<IdentBean, BaseViewHolder>(R.layout.item_ident_camera_list){

    /**
     * Starts at 0, so the first row shows as selected before any call to updateSelection.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: IdentBean) {
        val binding = holder.itemView.getBinding(ItemIdentCameraListBinding::class.java)
        binding.content.text =  item.content
        binding.content.isSelected = getItemPosition(item) == selectedPosition
    }

    /**
     * The old row is notified before selectedPosition is overwritten, otherwise its index would be
     * lost and it would stay highlighted.
     */
    fun updateSelection(position: Int) {
        // 取消选中上一个位置
        notifyItemChanged(selectedPosition,"unSel" )
        selectedPosition = position
        // 选中新的位置
        notifyItemChanged(selectedPosition,"Sel" )
    }

    override fun convert(holder: BaseViewHolder, item: IdentBean, payloads: List<Any>) {
        val  binding = holder.itemView.getBinding(ItemIdentCameraListBinding::class.java)
        for(data in payloads){
            // Each payload is cast to String, so a non-String payload throws, and unknown strings
            // are ignored.
            when (data as String){
                "unSel"->{
                    binding.content.isSelected = false
                }
                "Sel"->{
                    binding.content.isSelected = true
                }
            }
        }
    }

}
