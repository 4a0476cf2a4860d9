/*
 * Forwards a type and a visibility flag to the builder's setVisible and returns the builder's
 * result for chaining.
 */
package app.ui.compat;

import android.view.WindowInsets;

public final class WindowInsetsVisibilityCompat {
    public static WindowInsets.Builder setVisible(WindowInsets.Builder builder, int type,
                                                  boolean visible) {
        return builder.setVisible(type, visible);
    }
}
