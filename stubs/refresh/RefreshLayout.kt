// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smart.refresh.layout.api),
// called under this renamed name by Kotlin pages together with listener.RefreshListener.
package refresh

typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
