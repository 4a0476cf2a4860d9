package dialogs;

import android.content.Context;

import popup.PopupBuilderBase;

/**
 * Popup builders under the names some pages import; see popup.PopupFactory.
 */
public final class PopupFactory {

    private PopupFactory() {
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
