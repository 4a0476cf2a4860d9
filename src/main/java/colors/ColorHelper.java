package colors;

import androidx.annotation.ColorRes;

/** Colours from the app's resources; see utils.ColorHelper. */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int getColor(@ColorRes int id) {
        return utils.ColorHelper.getColor(id);
    }
}
