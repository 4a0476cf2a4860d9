// Stand-in for Huawei AR Engine's com.huawei.hiar.AREnginesApk. AR Engine is a device service that
// this host does not have, so it is never ready.
package com.huawei.hiar;

import android.content.Context;

public final class AREnginesApk {
    private AREnginesApk() {
    }

    public static boolean isAREngineApkReady(Context context) {
        return false;
    }
}
