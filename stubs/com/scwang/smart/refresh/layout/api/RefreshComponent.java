// Stand-in for SmartRefreshLayout's RefreshComponent (com.scwang.smart.refresh.layout.api): a header
// or footer view.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshComponent {

    View getView();

    /** Called when loading starts (true) or ends (false), so the component can show its state. */
    default void onStateChanged(boolean active, boolean noMoreData) {
    }
}
