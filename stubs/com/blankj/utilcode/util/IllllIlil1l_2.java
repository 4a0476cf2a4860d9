// Stand-in for AndroidUtilCode's ThreadUtils as the app calls it under obfuscated names; works
// through the ThreadUtils stand-in.
package com.blankj.utilcode.util;

import android.os.Handler;

public final class IllllIlil1l_2 {

    private IllllIlil1l_2() {
    }

    /** Runs on the main thread: now when already there, else posted. */
    public static void i11ll1lIli(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void l1liI1IlillIlli(Runnable runnable, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }

    public static Handler lliil1i111II1I1() {
        return ThreadUtils.getMainHandler();
    }

    public static <T> void lIlilIlIlIiIil(ThreadUtils.Task<T> task) {
        ThreadUtils.executeByIo(task);
    }

    public static <T> void IIiI1i1Iiii(ThreadUtils.Task<T> task) {
        ThreadUtils.executeByCpu(task);
    }

    public abstract static class ii11IIIIii_2<T> extends ThreadUtils.Task<T> {
    }
}
