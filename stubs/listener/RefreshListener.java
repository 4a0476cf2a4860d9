// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener),
// called under this renamed name. The app's callers name its parameter by two renamed RefreshLayout
// types, so each method stands for both; SmartRefreshLayout calls both forms and a caller overrides one.
package listener;

public interface RefreshListener {

    default void onRefresh(layout.RefreshLayout refreshLayout) {
    }

    default void onRefresh(refresh.RefreshLayout refreshLayout) {
    }

    default void onLoadMore(layout.RefreshLayout refreshLayout) {
    }

    default void onLoadMore(refresh.RefreshLayout refreshLayout) {
    }
}
