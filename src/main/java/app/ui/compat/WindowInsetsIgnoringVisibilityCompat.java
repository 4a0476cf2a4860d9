/*
 * Hands a type and insets to the builder's setInsetsIgnoringVisibility and returns the builder's
 * result, so the wrapper can sit inside a chain of builder calls.
 */
package app.ui.compat;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsIgnoringVisibilityCompat {
    public static WindowInsets.Builder setInsetsIgnoringVisibility(WindowInsets.Builder builder,
                                                                   int type, Insets insets) {
        return builder.setInsetsIgnoringVisibility(type, insets);
    }
}
