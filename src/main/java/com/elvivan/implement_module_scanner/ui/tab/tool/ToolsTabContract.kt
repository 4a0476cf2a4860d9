/*
 * Declares the tools tab view/presenter pair: the presenter's loadTools triggers loading, and the
 * view's showTools receives a list that may be null.
 */
package com.elvivan.implement_module_scanner.ui.tab.tool

import mvp.BasePresenter2
import mvp.BaseView2
import com.elvivan.implement_module_scanner.bean.ToolsBean

/**
 * 工具tab页
 */
class ToolsTabContract {
    interface ToolsListView : BaseView2 {
        fun showTools(list: List<ToolsBean>?)
    }

    interface ToolsPresenter : BasePresenter2<ToolsListView> {
        /**
         * 加载工具
         */
        fun loadTools()
    }
}
