// Stand-in for the GroMore (ByteDance msdk) ad mediation SDK: no ad is ever served; every load reports a failure, so callers take their no-ad path.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The configuration counts as loaded at once, so loads run and fail straight away; preloading does nothing. */
public final class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private GMMediationAdSdk() {
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        CALLBACKS.add(callback);
        MAIN.post(() -> {
            if (CALLBACKS.remove(callback)) {
                callback.configLoad();
            }
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    public static void preload(Activity activity, List<GMPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
    }

    /** Runs on the main thread after the current message, as the SDK's network answer would. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
