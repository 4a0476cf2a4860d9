package listener

/** Pull-to-refresh and load-more callbacks of a refresh container (onRefresh, onLoadMore). */
typealias RefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
