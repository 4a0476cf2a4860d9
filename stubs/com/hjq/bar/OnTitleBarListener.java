// Stand-in for getActivity TitleBar's click listener (com.hjq.bar.OnTitleBarListener). The renamed
// listener types of the app (titlebar.*, I1lIlIiiIIllIlll.IIi11lil1ll1Illi_2) extend it, so one
// TitleBar setter takes them all.
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
