// Stand-in for AndroidUtilCode's AppUtils as the app calls it under obfuscated names.
package com.blankj.utilcode.util;

import java.io.File;

public final class liiilI1llIiIll_2 {

    private liiilI1llIiIll_2() {
    }

    /** This app's version name. */
    public static String iiIlI1li1Ii1i() {
        return AppUtils.getAppVersionName();
    }

    /** This app's version code. */
    public static int lIiIilIlIll1I() {
        return AppUtils.getAppVersionCode();
    }

    /** Starts the app afresh (after a crash). */
    public static void lii1iliiIiI11i1() {
        AppUtils.relaunchApp();
    }

    /** What an APK file declares, null when it is none. */
    public static AppUtils.AppInfo liiilI1llIiIll(File apkFile) {
        return AppUtils.getApkInfo(apkFile);
    }

    /** Opens the system installer on an APK file. */
    public static void lIlilIlIlIiIil(String filePath) {
        AppUtils.installApp(filePath);
    }

    /** Leaves the app. */
    public static void il11iiIIl1I() {
        AppUtils.exitApp();
    }
}
