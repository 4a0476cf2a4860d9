package app.ui.compat;

import android.graphics.Insets;
import android.view.DisplayCutout;

public final class DisplayCutoutInsetsCompat {
    /**
     * Returns the waterfall insets of the given cutout.
     * @param displayCutout display cutout object
     * @return insets
     */
    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        // No null check here, so a null cutout throws NullPointerException.
        return displayCutout.getWaterfallInsets();
    }
}
