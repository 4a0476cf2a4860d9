// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener),
// called under this renamed name. The app's callers name its parameter by two renamed RefreshLayout
// types, so each method stands for both; SmartRefreshLayout calls both forms and a caller overrides one.
package refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface RefreshListener {

    default void onRefresh(refreshlayout.RefreshLayout refreshLayout) {
    }

    default void onRefresh(refreshlayout.RefreshContainer refreshLayout) {
    }

    default void onLoadMore(refreshlayout.RefreshLayout refreshLayout) {
    }

    default void onLoadMore(refreshlayout.RefreshContainer refreshLayout) {
    }
}
