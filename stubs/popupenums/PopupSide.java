// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (the dialog library, not on Maven Central)
// under a renamed name; the popup builders map a constant to PopupPosition by its name.
package popupenums;

public enum PopupSide {
    Left, Right, Top, Bottom
}
