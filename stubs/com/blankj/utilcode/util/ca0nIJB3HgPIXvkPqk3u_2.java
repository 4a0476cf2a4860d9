// Stand-in for AndroidUtilCode's AppUtils as the app calls it under obfuscated names.
package com.blankj.utilcode.util;

public final class ca0nIJB3HgPIXvkPqk3u_2 {

    private ca0nIJB3HgPIXvkPqk3u_2() {
    }

    /** Leaves the app. */
    public static void HklIiuMM3MQQiuv3cge3() {
        AppUtils.exitApp();
    }

    /** This app's label. */
    public static String jqCFIajCMuQjeYe3lcEy() {
        return AppUtils.getAppName();
    }
}
