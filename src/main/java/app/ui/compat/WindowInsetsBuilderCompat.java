/*
 * Passes an inset type and its insets to the builder's setInsets and returns whatever the builder
 * returns, so calls can be chained.
 */
package app.ui.compat;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsBuilderCompat {
    public static WindowInsets.Builder setInsets(WindowInsets.Builder builder, int type,
                                                 Insets insets) {
        return builder.setInsets(type, insets);
    }
}
