package popup;

import android.content.Context;

/**
 * A popup builder under the name the callers use; see PopupBuilderBase.
 */
public final class ClassMarker {

    private ClassMarker() {
    }

    public static class Builder extends PopupBuilderBase<Builder> {
        public Builder(Context context) {
            super(context);
        }
    }
}
