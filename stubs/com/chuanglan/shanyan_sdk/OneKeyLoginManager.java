// Stand-in for the Chuanglan Shanyan one-key login SDK: no operator login is possible here, so init reports failure and phone-info and login requests answer with a failure code (the caller shows its phone-code form).
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;

public final class OneKeyLoginManager {
    /** The SDK's code for success is 1000 (init) / 1022 (phone info); anything else is a failure. */
    public static final int CODE_FAILED = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            main.post(() -> listener.getInitStatus(CODE_FAILED, "{\"innerDesc\":\"no operator network\"}"));
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            main.post(() -> listener.getPhoneInfoStatus(CODE_FAILED, "{\"innerDesc\":\"no operator network\"}"));
        }
    }

    public void loginAuth(OneKeyLoginListener listener) {
        if (listener != null) {
            main.post(() -> listener.getOneKeyLoginStatus(CODE_FAILED, "{\"innerDesc\":\"no operator network\"}"));
        }
    }

    public void finishAuthActivity() {
    }
}
