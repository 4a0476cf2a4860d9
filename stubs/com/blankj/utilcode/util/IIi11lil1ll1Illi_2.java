// Stand-in for AndroidUtilCode's CrashUtils as the app calls it under obfuscated names:
// llilI1liIiIl(listener) reports every uncaught exception to the listener, then hands it on to
// the handler that was there before.
package com.blankj.utilcode.util;

public final class IIi11lil1ll1Illi_2 {

    private IIi11lil1ll1Illi_2() {
    }

    public static void llilI1liIiIl(final OnCrashListener listener) {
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
