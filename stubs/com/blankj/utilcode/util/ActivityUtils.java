// Stand-in for AndroidUtilCode's ActivityUtils (com.blankj.utilcode.util.ActivityUtils): the
// members the app calls, on the activity stack that Utils keeps.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.List;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The activity most recently started or resumed that is not finishing, or null. */
    public static Activity getTopActivity() {
        List<Activity> list = Utils.getActivityList();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Activity getActivityByContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The open activities, oldest first. */
    public static List<Activity> getActivityList() {
        return Utils.getActivityList();
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity activity : Utils.getActivityList()) {
            if (activity.getClass().equals(clz)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes the activities above the newest one of class clz, and that one too when
     * isIncludeSelf. Returns false when no such activity is in the stack.
     */
    public static boolean finishToActivity(Class<? extends Activity> clz, boolean isIncludeSelf, boolean isLoadAnim) {
        List<Activity> list = Utils.getActivityList();
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (activity.getClass().equals(clz)) {
                if (isIncludeSelf) {
                    finish(activity, isLoadAnim);
                }
                return true;
            }
            finish(activity, isLoadAnim);
        }
        return false;
    }

    public static void finishAllActivities() {
        List<Activity> list = Utils.getActivityList();
        for (int i = list.size() - 1; i >= 0; i--) {
            list.get(i).finish();
        }
    }

    public static void finishAllActivitiesExceptNewest() {
        List<Activity> list = Utils.getActivityList();
        for (int i = list.size() - 2; i >= 0; i--) {
            list.get(i).finish();
        }
    }

    /** Shows the launcher's home screen, leaving this app's activities as they are. */
    public static void startHomeActivity() {
        Context context = getTopActivity();
        if (context == null) {
            context = Utils.getApp();
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void finish(Activity activity, boolean isLoadAnim) {
        activity.finish();
        if (!isLoadAnim) {
            activity.overridePendingTransition(0, 0);
        }
    }
}
