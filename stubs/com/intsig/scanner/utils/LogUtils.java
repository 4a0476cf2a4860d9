// Stand-in for the Intsig scanning SDK's log helper (com.intsig.scanner.utils.LogUtils).
package com.intsig.scanner.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "ScannerSDK";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
