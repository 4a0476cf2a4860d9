// Stand-in for AndroidUtilCode's Utils (com.blankj.utilcode.util.Utils): holds the application,
// keeps the stack of started activities and tells listeners when the app goes to the foreground
// or the background. The other util stand-ins in this package read from it.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class Utils {

    private static Application sApp;
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static final List<OnAppStatusChangedListener> STATUS_LISTENERS = new ArrayList<>();
    private static int sStartedCount;

    private Utils() {
    }

    public static void init(Application app) {
        if (app == null || sApp == app) {
            return;
        }
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Application getApp() {
        return sApp;
    }

    /** Live activities, oldest first. */
    static List<Activity> getActivityList() {
        List<Activity> list = new ArrayList<>();
        for (Activity activity : ACTIVITIES) {
            if (!activity.isFinishing()) {
                list.add(activity);
            }
        }
        return list;
    }

    static void addOnAppStatusChangedListener(OnAppStatusChangedListener listener) {
        if (listener != null && !STATUS_LISTENERS.contains(listener)) {
            STATUS_LISTENERS.add(listener);
        }
    }

    static void removeOnAppStatusChangedListener(OnAppStatusChangedListener listener) {
        STATUS_LISTENERS.remove(listener);
    }

    private static void moveToTop(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            moveToTop(activity);
            if (sStartedCount++ == 0) {
                for (OnAppStatusChangedListener listener : new ArrayList<>(STATUS_LISTENERS)) {
                    listener.onForeground(activity);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // AndroidUtilCode does not count a stop while the activity is changing configuration;
            // this stub counts every stop, so rotating the only started activity fires
            // onBackground and then onForeground.
            if (sStartedCount > 0 && --sStartedCount == 0) {
                for (OnAppStatusChangedListener listener : new ArrayList<>(STATUS_LISTENERS)) {
                    listener.onBackground(activity);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    };

    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }
}
