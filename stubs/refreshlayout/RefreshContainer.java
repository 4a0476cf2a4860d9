// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smart.refresh.layout.api),
// called under this renamed name. SmartRefreshLayout implements it and hands itself to the listeners.
package refreshlayout;

public interface RefreshContainer {
}
