// Stand-in for getActivity TitleBar's click listener (com.hjq.bar.OnTitleBarListener). The app's
// titlebar.TitleBarListener extends it, so one TitleBar setter takes both.
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
