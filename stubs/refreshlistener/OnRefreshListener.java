// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener),
// called under this renamed name: onRefresh = onRefresh, onLoadMore = onLoadMore.
package refreshlistener;

public interface OnRefreshListener {

    void onRefresh(refreshapi.RefreshLayout refreshLayout);

    void onLoadMore(refreshapi.RefreshLayout refreshLayout);
}
