// Stand-in for AndroidUtilCode's ThreadUtils as the app calls it under obfuscated names; works
// through the ThreadUtils stand-in.
package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;

public final class lIIil1iIIIilI1l1_2 {

    private lIIil1iIIIilI1l1_2() {
    }

    public static ExecutorService il1llIi1l11iiI() {
        return ThreadUtils.getCachedPool();
    }

    /** Runs on the main thread: now when already there, else posted. */
    public static void Iii1I1lIliIiI(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
