// Stand-in for AndroidUtilCode's ToastUtils (com.blankj.utilcode.util.ToastUtils): shows an
// android.widget.Toast on the main thread, replacing the one shown before.
package com.blankj.utilcode.util;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {

    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void cancel() {
        ThreadUtils.runOnUiThread(() -> {
            if (sToast != null) {
                sToast.cancel();
                sToast = null;
            }
        });
    }

    private static void show(CharSequence text, int duration) {
        final CharSequence shown = text == null ? "null" : text;
        ThreadUtils.runOnUiThread(() -> {
            Application app = Utils.getApp();
            if (app == null) {
                return;
            }
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(app, shown, duration);
            sToast.show();
        });
    }
}
