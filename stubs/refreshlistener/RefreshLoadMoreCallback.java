// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smart.refresh.layout.listener),
// called under this renamed name: onRefresh = onRefresh, onLoadMore = onLoadMore.
package refreshlistener;

public interface RefreshLoadMoreCallback {

    void onRefresh(refreshlayout.RefreshContainer refreshLayout);

    void onLoadMore(refreshlayout.RefreshContainer refreshLayout);
}
