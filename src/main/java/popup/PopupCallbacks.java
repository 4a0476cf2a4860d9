package popup;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Default steps of popup callbacks. dismissPopup is the default of a listener's cancel step: a
 * popup handed in is dismissed; for anything else (a listener with no popup of its own) there is
 * nothing to do.
 */
public final class PopupCallbacks {

    private PopupCallbacks() {
    }

    public static void dismissPopup(Object target) {
        if (target instanceof BasePopupView) {
            ((BasePopupView) target).dismiss();
        }
    }
}
