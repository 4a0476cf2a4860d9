// Stand-in for the JiGuang JVerification one-key login SDK: no operator login is available here, so checks answer false and every login or pre-login reports failure (the caller falls back to its other login path).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    /** Code the SDK gives for a failed token fetch. */
    public static final int CODE_LOGIN_FAILED = 6001;
    public static final int CODE_PRELOGIN_FAILED = 7001;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean initDone;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        initDone = true;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        init(context, 5000, callback);
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        initDone = true;
        if (callback != null) {
            MAIN.post(() -> callback.onResult(8000, "init success"));
        }
    }

    public static boolean isInitSuccess() {
        return initDone;
    }

    /** No SIM with an operator network here, so one-key login is never possible. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(CODE_PRELOGIN_FAILED, "network type not supported"));
        }
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        loginAuth(context, new LoginSettings(), listener);
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        loginAuth(context, new LoginSettings(), listener);
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(autoFinish);
        settings.setAuthPageEventListener(eventListener);
        loginAuth(context, settings, listener);
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(CODE_LOGIN_FAILED, "fetch loginToken failed", ""));
        }
    }

    public static void dismissLoginAuthActivity() {
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onResult(0, "dismiss"));
        }
    }
}
