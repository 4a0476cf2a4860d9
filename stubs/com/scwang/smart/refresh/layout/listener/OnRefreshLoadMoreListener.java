// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener).
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
