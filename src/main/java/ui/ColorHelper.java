package ui;

import androidx.annotation.ColorRes;

/**
 * A colour resource as a colour, under the name the login page imports (see util.ColorHelper).
 */
public final class ColorHelper {

    private ColorHelper() {
    }

    public static int getColor(@ColorRes int id) {
        return util.ColorHelper.getColor(id);
    }
}
