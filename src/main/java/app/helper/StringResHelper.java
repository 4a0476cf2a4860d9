package app.helper;

import androidx.annotation.StringRes;

/** Strings from the app's resources; see utils.StringHelper. */
public final class StringResHelper {
    private StringResHelper() {
    }

    public static String getString(@StringRes int id) {
        return utils.StringHelper.getString(id);
    }
}
