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
}
