package enums;

/** The popup animations under the name some pages import; the builder takes any of them. */
public final class PopupAnimation {
    public static final com.lxj.xpopup.enums.PopupAnimation NoAnimation = com.lxj.xpopup.enums.PopupAnimation.NoAnimation;

    private PopupAnimation() {
    }
}
