/*
 * Fetches the tool groups bound to the view's lifecycle and maps each group's items to tool beans.
 */
package com.elvivan.implement_module_scanner.ui.tab.tool

import android.net.Uri
import bean.ToolGroup
import com.elvivan.implement_module_scanner.bean.ToolCommonBean
import com.elvivan.implement_module_scanner.bean.ToolsBean
import app.http.HttpClient
import lifecycle.AutoDispose
import mvp.BaseMvpPresenter

/**
 * The tool tab's presenter: the server's tool list, each tool's link split into its route and the
 * route's parameters.
 */
class ToolsTabPresenter : BaseMvpPresenter<ToolsTabContract.ToolsListView>(), ToolsTabContract.ToolsPresenter {

    override fun loadTools() {
        // Load errors are swallowed, and the result is dropped if the view has detached meanwhile.
        HttpClient.get("/index/index/tool_all_list")
            .asList(ToolGroup::class.java)
            .setTag(AutoDispose.bindLifecycle(view.bindLifecycleOwner()))
            .subscribe({ groups -> if (isViewAttached) view.showTools(groups.map(::toolsOf)) }, { })
    }

    private fun toolsOf(group: ToolGroup) = ToolsBean(group.name ?: "", group.items.map { item ->
        val uri = Uri.parse(item.url ?: "")
        val params = uri.queryParameterNames.filter { it != "routePath" }
            .joinToString("&") { "$it=${uri.getQueryParameter(it)}" }
        ToolCommonBean(item.name ?: "", item.image ?: "", uri.getQueryParameter("routePath") ?: "", params)
    })
}
