// Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smart.refresh.layout.api).
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader extends RefreshComponent {
}
