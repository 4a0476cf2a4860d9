package com.elvivan.implement_module_scanner.ui.tab.file.detail.pop

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.AllAppsAdapter
import com.elvivan.module.bean.AppInfo
import com.lxj.xpopup.core.BottomPopupView

/** The apps a file can be shared to (and the in-app save entries), one tap picks one. */
class BottomAllAppsXPopup(context: Context) : BottomPopupView(context) {

    fun interface OnAppClickListener {
        fun onAppClick(appInfo: AppInfo)
    }

    private val adapter = AllAppsAdapter()
    private var listener: OnAppClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_bottom_all_apps

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> listener?.onAppClick(adapter.getItem(position)) }
    }

    fun setListener(listener: OnAppClickListener) {
        this.listener = listener
    }

    fun setList(apps: List<AppInfo>) = adapter.setList(apps)

    /** Redraws the list after the membership changed. */
    fun refreshVipState() = adapter.notifyDataSetChanged()
}
