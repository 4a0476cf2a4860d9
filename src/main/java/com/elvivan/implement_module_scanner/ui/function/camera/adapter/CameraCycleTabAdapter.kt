/*
 * Shows a strip of TabBean tabs that repeats without end. It reports a near-unlimited item count
 * and maps every adapter position back onto the data by modulo. The selected tab is tracked by raw
 * adapter position in selectedPosition. updateSelection moves that mark and sends payload rebinds,
 * which restyle only the affected rows, while full binds set both text and style.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.adapter

import extensions.dimenPx

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemCameraTabBinding
import com.elvivan.module.bean.TabBean

class CameraCycleTabAdapter :
    BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.item_camera_tab, null) {

    /**
     * This holds a raw adapter position, not a data index, so only the one repeated copy at
     * exactly this position is highlighted; NO_POSITION means no tab is selected.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    // Positions wrap around the data so the tabs scroll endlessly
    override fun getItem(position: Int): TabBean {
        // With 5 tabs, position 12 gives data[2]. The data must hold at least one tab, or the
        // modulo divides by zero.
        return super.getItem(position % data.size)
    }

    override fun getItemCount(): Int {
        // Integer.MAX_VALUE rows let the list scroll practically without end.
        return Integer.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position % data.size)
    }

    fun updateSelection(position: Int) {
        // Selecting the current position again returns early and sends no rebind.
        if (position == selectedPosition) {
            return
        }
        val old = selectedPosition
        selectedPosition = position
        // The "change" payload routes both rows to the payload onBindViewHolder, which restyles
        // them without setting their text again.
        notifyItemChanged(old, "change")
        notifyItemChanged(position, "change")

        LogUtils.d("这边怎么不选中了", "1111", old, position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = ItemCameraTabBinding.bind(holder.itemView)
        // Text is set here because convert is empty; both text views show the same content.
        binding.resumeFlag.text = data[position % data.size].content
        binding.label.text = data[position % data.size].content
        binding.resumeFlag.isSelected = selectedPosition == position
        // A selected tab gets the sp_16 dimension in pixels, and any other tab gets sp_13.
        binding.resumeFlag.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dimenPx(if (binding.resumeFlag.isSelected) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_13)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val binding = ItemCameraTabBinding.bind(holder.itemView)
        // The payload's content is not read. Each payload reapplies the same selection state, and
        // an empty payload list changes nothing here.
        for (payload in payloads) {
            LogUtils.d("这边怎么不选中了", "2222", selectedPosition, position)
            // 局部更新选中状态
            binding.resumeFlag.isSelected = selectedPosition == position
            binding.resumeFlag.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dimenPx(if (binding.resumeFlag.isSelected) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_13)
            )
        }
    }

    /**
     * This is left empty because all binding happens in onBindViewHolder, which maps the position
     * by modulo itself.
     */
    override fun convert(holder: BaseViewHolder, item: TabBean) {

    }

    override fun convert(holder: BaseViewHolder, item: TabBean, payloads: List<Any>) {
    }
}
