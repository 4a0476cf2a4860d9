/*
 * A drop-down panel that shows tab titles in a four-column grid, with one title highlighted, and
 * reports the tab the user taps. setTabData replaces the titles and setSelectedTab moves the
 * highlight. onCreate attaches the single adapter to the list, and that adapter reads tabs and
 * selectedTab each time it binds a row. A tap records the index as the new selection, closes the
 * panel and then calls the listener.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.module.common.R
import com.lxj.xpopup.core.AttachPopupView

/**
 * The "more tabs" panel that drops down under a page's tab strip: every tab title in a grid, the
 * current one highlighted. A tap reports the tab's position and closes the panel.
 */
class MoreTabSelectXPopup(context: Context) : AttachPopupView(context) {

    /**
     * setTabData clears this list before adding, so a second call replaces the titles rather than
     * appending to them.
     */
    private val tabs = ArrayList<String>()
    /**
     * No range check: with 3 tabs a value of 5 matches no row, so nothing is highlighted.
     */
    private var selectedTab = 0
    private var onTabSelectedChangedListener: ((Int) -> Unit)? = null
    /**
     * The adapter exists from construction, so the setters can run before onCreate attaches it;
     * they only mark the data as changed.
     */
    private val adapter = TabAdapter()

    /** The tab titles, in the strip's order. */
    fun setTabData(tabList: List<String>?) {
        tabs.clear()
        // A null list leaves the grid empty.
        if (tabList != null) tabs.addAll(tabList)
        adapter.notifyDataSetChanged()
    }

    /** Highlights the tab at position (the strip's current tab). */
    fun setSelectedTab(position: Int) {
        selectedTab = position
        adapter.notifyDataSetChanged()
    }

    fun setOnTabSelectedChangedListener(listener: (Int) -> Unit) {
        onTabSelectedChangedListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_more_tab_select

    /**
     * The panel is as wide as its container and as tall as its grid rows, pinned to the top-start
     * corner.
     */
    override fun getContentLayoutParams(): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<RecyclerView>(R.id.rv_more_tab)!!
        // With four columns, 10 tabs give three rows of 4, 4 and 2.
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = adapter
    }

    private inner class TabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_more_tab_select, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val name = holder.itemView.findViewById<TextView>(R.id.tv_tab_name)!!
            name.text = tabs[position]
            // Sets both the view's selected state and its text colour, so the row changes whether
            // the layout styles by state or by colour.
            val selected = position == selectedTab
            name.isSelected = selected
            name.setTextColor(if (selected) Color.parseColor("#FF5A5A") else Color.parseColor("#333333"))
            holder.itemView.setOnClickListener(View.OnClickListener {
                // The position is read at tap time because rows may have moved since binding;
                // NO_POSITION (row removed or layout pending) ignores the tap.
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@OnClickListener
                // Storing the index here means that if the same panel is shown again it highlights
                // the tapped tab even without a setSelectedTab call.
                selectedTab = index
                dismiss()
                onTabSelectedChangedListener?.invoke(index)
            })
        }

        override fun getItemCount(): Int = tabs.size
    }
}
