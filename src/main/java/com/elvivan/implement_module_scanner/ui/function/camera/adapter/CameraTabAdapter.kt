/*
 * Binds a finite list of TabBean tabs. The tab whose index in data equals selectedPosition gets
 * the selected state and larger text. updateSelection moves that mark and requests payload rebinds
 * of the old and new rows, which the payload convert handles.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.adapter

import extensions.dimenPx

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemCameraTabBinding
import com.elvivan.module.bean.TabBean

class CameraTabAdapter :
    BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.item_camera_tab, null) {

    var selectedPosition = RecyclerView.NO_POSITION

    override fun convert(holder: BaseViewHolder, item: TabBean) {
        // While this flag is set, the holder is kept out of recycling, so each bound tab keeps its
        // own view.
        holder.setIsRecyclable(false)
        val binding = ItemCameraTabBinding.bind(holder.itemView)
        binding.resumeFlag.setText(item.content)
        binding.label.setText(item.content)
        // getItemPosition gives the item's index in data, which is compared with selectedPosition.
        // Selected text uses sp_16 in pixels, and other tabs use sp_13.
        binding.resumeFlag.isSelected = selectedPosition == getItemPosition(item)
        binding.resumeFlag.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dimenPx(if (binding.resumeFlag.isSelected) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_13)
        )
    }

    fun updateSelection(position: Int) {
        // Selecting the same position again changes nothing and triggers no rebind.
        if (position == selectedPosition) {
            return
        }
        val old = selectedPosition
        selectedPosition = position
        // Both rows are notified with the "change" payload, so only the payload convert restyles
        // them and their text stays as it was bound.
        notifyItemChanged(old, "change")
        notifyItemChanged(position, "change")
    }

    override fun convert(holder: BaseViewHolder, item: TabBean, payloads: List<Any>) {
        holder.setIsRecyclable(false)
        val binding = ItemCameraTabBinding.bind(holder.itemView)
        // The payload's content is not read; any payload triggers the same restyle, and an empty
        // list leaves the row unchanged.
        for (payload in payloads) {
            // 局部更新选中状态
            binding.resumeFlag.isSelected = selectedPosition == getItemPosition(item)
            binding.resumeFlag.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dimenPx(if (binding.resumeFlag.isSelected) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_13)
            )
        }
    }
}
