// Stand-in for the Tencent LiteAV SDK's com.tencent.liteav.base.ContextUtils (the SDK's holder of the
// application context); here the context comes from the app's utilities.
package com.tencent.liteav.base;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context getApplicationContext() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
