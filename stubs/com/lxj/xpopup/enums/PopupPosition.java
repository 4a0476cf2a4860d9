// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (the dialog library, not on Maven Central).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
