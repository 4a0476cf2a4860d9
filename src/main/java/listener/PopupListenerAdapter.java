package listener;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * A popup callback that does nothing unless overridden; onShow and onDismiss also reach
 * onPopupShow and onPopupDismiss.
 */
public class PopupListenerAdapter extends SimpleCallback {
    @Override
    public void onShow(BasePopupView popupView) {
        super.onShow(popupView);
        onPopupShow(popupView);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        super.onDismiss(popupView);
        onPopupDismiss(popupView);
    }

    public void onPopupShow(BasePopupView popupView) {
    }

    public void onPopupDismiss(BasePopupView popupView) {
    }
}
