// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener),
// called under this renamed name. The app's callers name its parameter by two renamed RefreshLayout
// types, so each method stands for both; SmartRefreshLayout calls both forms and a caller overrides one.
package listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshListener extends OnRefreshLoadMoreListener {

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
    }

    default void onRefresh(refreshlayout.RefreshContainer refreshLayout) {
    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
    }

    default void onLoadMore(refreshlayout.RefreshContainer refreshLayout) {
    }
}
