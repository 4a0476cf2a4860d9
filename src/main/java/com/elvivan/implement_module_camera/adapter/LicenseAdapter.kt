package com.elvivan.implement_module_camera.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.license.LicenseItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_camera.R

/** The homework camera's tabs (book, test paper, de-handwrite): icon, title and the mark of the chosen one. */
class LicenseAdapter : BaseQuickAdapter<LicenseItem, BaseViewHolder>(R.layout.item_license_layout) {

    /** The chosen tab; the homework mode reads its settings, hints and video by it. */
    var selectedIndex = 0
        private set

    fun setSelected(position: Int) {
        val previous = selectedIndex
        selectedIndex = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: LicenseItem) {
        holder.getView<ImageView>(R.id.icon).setImageResource(item.resId)
        holder.getView<TextView>(R.id.title).text = item.titleText
        holder.getView<View>(R.id.resume_flag).visibility =
            if (item.index == selectedIndex) View.VISIBLE else View.GONE
    }
}
