package popup;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * A popup builder under the name the callers use (see PopupBuilderBase), and a one-call launcher.
 */
public final class PopupLauncher {

    private PopupLauncher() {
    }

    /** Shows the popup over the given activity with the default settings. */
    public static BasePopupView launchByActivity(Context context, BasePopupView popup) {
        return new XPopup.Builder(context).asCustom(popup).show();
    }

    /** Shows the popup over the given context's activity. */
    public static BasePopupView showPopup(Context context, BasePopupView popup) {
        return launchByActivity(context, popup);
    }

    public static class PopupBuilder extends PopupBuilderBase<PopupBuilder> {
        public PopupBuilder(Context context) {
            super(context);
        }
    }
}
