// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener),
// called under this renamed name: onRefresh = onRefresh, onLoadMore = onLoadMore.
package refreshlistener;

public interface RefreshListener {

    void onRefresh(refresh.RefreshLayout refreshLayout);

    void onLoadMore(refresh.RefreshLayout refreshLayout);
}
