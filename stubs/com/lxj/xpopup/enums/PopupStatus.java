// Stand-in for XPopup's com.lxj.xpopup.enums.PopupStatus (the dialog library, not on Maven Central).
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}
