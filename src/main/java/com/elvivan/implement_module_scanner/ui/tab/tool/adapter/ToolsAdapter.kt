/*
 * Binds each tool group as a title over a nested four-column grid, building a fresh inner adapter
 * on every bind and sending taps on a tool to the supplied callback.
 */
package com.elvivan.implement_module_scanner.ui.tab.tool.adapter

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.ToolCommonBean
import com.elvivan.implement_module_scanner.bean.ToolsBean
import imageloader.ImageLoader

/** The tool tab's groups, each a grid of its tools; a tap on a tool goes to [onToolClick]. */
class ToolsAdapter(private val host: Context?, private val onToolClick: (ToolCommonBean) -> Unit) :
    BaseQuickAdapter<ToolsBean, BaseViewHolder>(R.layout.item_toolbox_group) {

    override fun convert(holder: BaseViewHolder, item: ToolsBean) {
        holder.setText(R.id.tv_title, item.name)
        val list = holder.getView<RecyclerView>(R.id.recycler_view)
        // A recycled row keeps its grid, so the manager is created once per row view, not on each
        // bind.
        if (list.layoutManager == null) list.layoutManager = GridLayoutManager(host, 4)
        // Each bind sets a new adapter over a copy of the group's tools, so a recycled row shows
        // only the current group.
        list.adapter = object : BaseQuickAdapter<ToolCommonBean, BaseViewHolder>(R.layout.item_toolbox_tool, item.list.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: ToolCommonBean) {
                holder.setText(R.id.tv_name, item.name)
                ImageLoader.with(holder.itemView.context).load(item.image).into(holder.getView<ImageView>(R.id.image))
                // The listener is set on the content view, so taps elsewhere in the cell do
                // nothing.
                holder.getView<android.view.View>(R.id.content).setOnClickListener { onToolClick(item) }
            }
        }
    }
}
