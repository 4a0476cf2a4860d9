package login;

import android.app.Activity;
import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import toast.ToastUtil;

/**
 * The view side of the login module's presenter: its login pages, the login and bind popup and the
 * login helpers. Every callback has a default, so each view overrides only what it shows; a view
 * that is no activity names its activity, context and lifecycle. The defaults hand on down one
 * chain, so a view hears of an event under the name it overrides.
 */
public interface LoginView {

    default Activity getMyActivity() {
        return (Activity) this;
    }

    default Context getMyContext() {
        return getMyActivity();
    }

    default LifecycleOwner bindLifecycleOwner() {
        return (LifecycleOwner) getMyActivity();
    }

    /** 1 logs in, 2 binds a phone number to the signed-in tourist. */
    default int getType() {
        return 1;
    }

    default int getLoginType() {
        return getType();
    }

    default void showLoading() {
        showDefaultLoading();
    }

    default void showDefaultLoading() {
    }

    default void showLoading(String msg) {
    }

    default void showLoading(String msg, boolean cancelable) {
        showLoading(msg);
    }

    /** A login request is under way. */
    default void showLoadingState() {
        showLoading();
    }

    default void hideLoading() {
    }

    default void showSuccess(String message) {
    }

    default void showFailed(String message) {
        ToastUtil.showToast(message);
    }

    /** The SMS code is on its way. */
    default void onSmsCodeSent() {
        onCodeSent();
    }

    default void onCodeSent() {
        startCountDown();
    }

    /** The code button counts down until another code may be asked for. */
    default void startCountDown() {
    }

    default void onOneKeySuccess() {
        onLoginSuccess();
    }

    /** Logged in; by default the page closes with its result. */
    default void onLoginSuccess() {
        onBindSuccess();
    }

    default void onBindSuccess() {
        cancelLogin();
    }

    default void cancelLogin() {
    }

    default void onLoginFailed() {
        showPhoneLoginFailed();
    }

    default void onOneKeyFailed() {
        onOneKeyLoginUnavailable();
    }

    default void onOneKeyLoginUnavailable() {
        showPhoneLogin();
    }

    /** One-key login can't be had: the phone-code form shows instead. */
    default void showPhoneLogin() {
        hideOneKeyLayout();
    }

    default void hideOneKeyLayout() {
        showPhoneLoginFailed();
    }

    /** A login failed: the phone-code form shows again. */
    default void showPhoneLoginFailed() {
        onOneKeyLoginFailed();
    }

    default void onOneKeyLoginFailed() {
        switchToNormalLogin();
    }

    default void switchToNormalLogin() {
    }

    /** The user left the login (a WeChat login cancelled); [onRetry] asks again. */
    default void onCancel() {
        onLoginCancel();
    }

    default void onLoginCancel() {
    }

    default void onRetry() {
    }

    /** The number is bound to another account. */
    default void showPhoneBindError() {
    }
}
