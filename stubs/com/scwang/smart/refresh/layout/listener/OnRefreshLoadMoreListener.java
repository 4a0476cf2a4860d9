// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener).
// Some callers name the layout by its renamed type (refreshapi.ItemClickListener), so each method
// stands in both forms; SmartRefreshLayout calls both and a caller overrides one.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
    }

    default void onRefresh(refreshapi.ItemClickListener refreshLayout) {
    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
    }

    default void onLoadMore(refreshapi.ItemClickListener refreshLayout) {
    }
}
