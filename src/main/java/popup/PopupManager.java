package popup;

import android.content.Context;

/**
 * Popup builders under the names the callers use; see PopupBuilderBase.
 */
public final class PopupManager {

    private PopupManager() {
    }

    public static class Builder extends PopupBuilderBase<Builder> {
        public Builder(Context context) {
            super(context);
        }
    }

    public static class PopupBuilder extends PopupBuilderBase<PopupBuilder> {
        public PopupBuilder(Context context) {
            super(context);
        }
    }
}
