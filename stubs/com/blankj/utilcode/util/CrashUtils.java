// Stand-in for AndroidUtilCode's CrashUtils (com.blankj.utilcode.util.CrashUtils): init(listener)
// reports every uncaught exception to the listener, then hands it on to the handler that was there
// before.
package com.blankj.utilcode.util;

public final class CrashUtils {

    private CrashUtils() {
    }

    public static void init(final OnCrashListener listener) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (listener != null) {
                listener.onCrash(throwable);
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    public interface OnCrashListener {
        void onCrash(Throwable throwable);
    }
}
