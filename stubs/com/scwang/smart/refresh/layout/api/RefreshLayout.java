// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smart.refresh.layout.api).
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
