// Stand-in for the Toaster library (com.hjq.toast.Toaster): shows an android.widget.Toast on the
// main thread, replacing the one shown before. Without init it uses the application that the
// AndroidUtilCode stand-in holds.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class Toaster {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application sApp;
    private static Toast sToast;

    private Toaster() {
    }

    public static void init(Application application) {
        sApp = application;
    }

    public static void show(Object text) {
        show(text == null ? "null" : String.valueOf(text));
    }

    public static void show(CharSequence text) {
        final CharSequence shown = text == null ? "null" : text;
        Runnable show = () -> {
            Context context = sApp != null ? sApp : Utils.getApp();
            if (context == null) {
                return;
            }
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(context, shown, Toast.LENGTH_SHORT);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
