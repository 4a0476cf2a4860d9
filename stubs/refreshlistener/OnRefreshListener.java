// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener),
// called under this renamed name: onRefresh = onRefresh, onLoadMore = onLoadMore.
package refreshlistener;

public interface OnRefreshListener {

    void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout);

    void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout);
}
