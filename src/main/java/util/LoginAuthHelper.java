package util;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * The main page's one-key re-authentication (JVerification, see OneKeyLoginHelper): result code
 * 6000 carries the login token, anything else failed; auth page events arrive as dismissals.
 */
public final class LoginAuthHelper {

    public interface AuthListener {
        void onAuthResult(int code, @Nullable String token);

        void onAuthDismissed(int code, @Nullable String message);
    }

    private LoginAuthHelper() {
    }

    /** Whether one-key login can run here (SDK ready, operator network). */
    public static boolean isSupported() {
        return OneKeyLoginHelper.isOneKeyAvailable();
    }

    public static void startAuth(Context context, boolean autoFinish, AuthListener listener) {
        OneKeyLoginHelper.startLogin(context, autoFinish, new OneKeyLoginHelper.Callback() {
            @Override
            public void onResult(int code, @Nullable String content) {
                listener.onAuthResult(code, content);
            }

            @Override
            public void onErrorCode(int code, @Nullable String content) {
                listener.onAuthDismissed(code, content);
            }
        });
    }

    /** Closes the auth page if it is still open. */
    public static void finishAuth(Activity activity) {
        JVerificationInterface.dismissLoginAuthActivity();
    }
}
