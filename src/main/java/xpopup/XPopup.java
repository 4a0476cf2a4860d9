package xpopup;

import android.content.Context;

import popup.PopupBuilderBase;

/**
 * The popup builder under this name too; see popup.PopupBuilderBase.
 */
public final class XPopup {

    private XPopup() {
    }

    public static class Builder extends PopupBuilderBase<Builder> {
        public Builder(Context context) {
            super(context);
        }
    }
}
