// Stand-in for AndroidUtilCode's ActivityUtils as the app calls it under obfuscated names.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class il11iiIIl1I_2 {

    private il11iiIIl1I_2() {
    }

    /** The top activity. */
    public static Activity Iii1Il111lI1II() {
        return ActivityUtils.getTopActivity();
    }

    /** Goes to the launcher's home screen (back on a root screen). */
    public static void Ill1il1I1l1l1l() {
        ActivityUtils.startHomeActivity();
    }

    /** Finishes every activity (first step of leaving the app). */
    public static void lllII1li1iI1lll() {
        ActivityUtils.finishAllActivities();
    }

    /** Finishes every activity but the newest (the main screen closes what led to it). */
    public static void IiI11iill1ili1() {
        ActivityUtils.finishAllActivitiesExceptNewest();
    }
}
