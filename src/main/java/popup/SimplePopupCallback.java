package popup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * A popup callback that does nothing unless overridden; the back key reaches onBackPressed(),
 * which keeps the popup when it returns true.
 */
public class SimplePopupCallback extends SimpleCallback {
    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return onBackPressed();
    }

    public boolean onBackPressed() {
        return false;
    }
}
