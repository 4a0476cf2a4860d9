/*
 * Pairs the VIP center view and presenter: the view can be told to refresh its content, and the
 * presenter switches the screen between empty, loading and error states.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter

import mvp.BasePresenter2
import mvp.BaseView2

/**
 * vip中心
 */
class VipCenterContract {
    interface VipCenterView : BaseView2{
        /**
         * 刷新内容
         */
        fun refreshContent()
    }

    interface VipCenterPresenter : BasePresenter2<VipCenterView> {

        /**
         * 显示空数据
         */
        fun showEmpty()

        /**
         * 显示加载中
         */
        fun showLoading()

        /**
         * 显示错误页
         */
        fun showError()
    }
}
