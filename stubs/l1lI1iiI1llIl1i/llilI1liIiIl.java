// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (the dialog library, not on Maven Central)
// under a renamed name; the builders map a constant to PopupPosition by its name.
package l1lI1iiI1llIl1i;

public enum llilI1liIiIl {
    Left, Right, Top, Bottom
}
