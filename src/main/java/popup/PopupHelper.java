package popup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A popup builder under the name the callers use (see PopupBuilderBase), and a dismiss helper.
 */
public final class PopupHelper {

    private PopupHelper() {
    }

    /** Dismisses the popup given; anything else is left alone. */
    public static void dismiss(Object popup) {
        if (popup instanceof BasePopupView) {
            ((BasePopupView) popup).dismiss();
        }
    }

    public static class Builder extends PopupBuilderBase<Builder> {
        public Builder(Context context) {
            super(context);
        }
    }
}
