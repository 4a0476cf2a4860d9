// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener).
// Both methods have empty defaults: some callers override only one.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
    }
}
