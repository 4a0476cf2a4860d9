// Stand-in for AndroidUtilCode's ThreadUtils as the app calls it under obfuscated names; works
// through the ThreadUtils stand-in.
package com.blankj.utilcode.util;

public final class Qy3Q3lQVvMleikeiJHIL {

    private Qy3Q3lQVvMleikeiJHIL() {
    }

    /** Runs on the main thread: now when already there, else posted. */
    public static void iM9F3j03PJV9BLyc0MMa(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
