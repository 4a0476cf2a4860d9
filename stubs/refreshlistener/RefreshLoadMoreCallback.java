// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener),
// called under this renamed name: onRefresh = onRefresh, onLoadMore = onLoadMore.
package refreshlistener;

public interface RefreshLoadMoreCallback {

    void onRefresh(refreshapi.RefreshContainer refreshLayout);

    void onLoadMore(refreshapi.RefreshContainer refreshLayout);
}
