// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener),
// called under this renamed name. The app's callers name its parameter by two renamed RefreshLayout
// types, so each method stands for both; SmartRefreshLayout calls both forms and a caller overrides one.
package refreshlistener;

public interface OnRefreshLoadMoreListener {

    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
    }

    default void onRefresh(refreshapi.ItemClickListener refreshLayout) {
    }

    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
    }

    default void onLoadMore(refreshapi.ItemClickListener refreshLayout) {
    }
}
