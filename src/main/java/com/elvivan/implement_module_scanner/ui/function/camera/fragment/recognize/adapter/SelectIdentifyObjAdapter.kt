package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.bean.IdentifyBean

/** The recognise tab's category grid in its picker; one category at a time is selected. */
class SelectIdentifyObjAdapter : BaseQuickAdapter<IdentifyBean, BaseViewHolder>(R.layout.item_count_mode_layout) {

    private var selectedPosition = -1

    fun setToggleSelected(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        if (old in data.indices) notifyItemChanged(old)
        if (position in data.indices) notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: IdentifyBean) {
        holder.setText(R.id.tv_name, item.name)
        (holder.getView<View>(R.id.iv_cover) as? ImageView)?.let { Glide.with(it).load(item.image).into(it) }
        val selected = holder.layoutPosition - headerLayoutCount == selectedPosition
        holder.getView<View>(R.id.iv_check).isSelected = selected
        holder.getView<View>(R.id.iv_selected).visibility = if (selected) View.VISIBLE else View.GONE
    }
}
