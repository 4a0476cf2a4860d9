package utils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

/** Strings from the app's resources. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String getString(@StringRes int id) {
        return Utils.getApp().getString(id);
    }

    /** True for null or a text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
