// Stand-in for AndroidUtilCode's ActivityUtils as the app calls it under obfuscated names.
package com.blankj.utilcode.util;

public final class HklIiuMM3MQQiuv3cge3_2 {

    private HklIiuMM3MQQiuv3cge3_2() {
    }

    /** Finishes every activity (first step of leaving the app). */
    public static void EMYigPIVBXYvnHVBLEgH() {
        ActivityUtils.finishAllActivities();
    }
}
