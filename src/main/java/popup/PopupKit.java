package popup;

import android.content.Context;

/**
 * Popup builders under the names the callers use; see PopupBuilderBase.
 */
public final class PopupKit {

    private PopupKit() {
    }

    public static class PopupBuilder extends PopupBuilderBase<PopupBuilder> {
        public PopupBuilder(Context context) {
            super(context);
        }
    }

    /** A builder whose popup (a progress popup) is shown with the default settings. */
    public static class ProgressDialog extends PopupBuilderBase<ProgressDialog> {
        public ProgressDialog(Context context) {
            super(context);
        }
    }
}
