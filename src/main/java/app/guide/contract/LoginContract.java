package app.guide.contract;

import mvp.BaseView;

/**
 * The login pages: sign in with an SMS code (LoginActivity, View) or bind a phone number after the
 * one-key login (LoginBindActivity, IView). The presenter sends the code, logs in, then loads the
 * switch config and sends the page on with navigateToHome.
 */
public interface LoginContract {

    interface View extends BaseView {

        /** The code was sent: the resend button counts down. */
        default void startCountdown() {
        }

        /** The login failed: the code has to be entered again. */
        default void resetCaptcha() {
        }

        /** Logged in and the config is loaded: leave the login page. */
        default void navigateToHome() {
            navigateAfterLogin();
        }

        default void navigateAfterLogin() {
        }
    }

    interface IView extends View {

        void startCountDown();

        void showMobileLoginView();

        /** Closes the bind page with RESULT_OK. */
        void finishLogin();

        @Override
        default void startCountdown() {
            startCountDown();
        }

        @Override
        default void navigateToHome() {
            finishLogin();
        }
    }

    interface Presenter {

        void sendCaptcha(String mobile);

        void loginByCode(String mobile, String captcha);

        /** Logs in with the code; errorCount is how many tries the page has counted. */
        void loginWithCount(String mobile, String loginToken, int errorCount);

        void addLoginCount(int type, int errorCode, String errorContent);

        void onLoginStart(String token);

        /** The pages' name for sendCaptcha. */
        default void sendSmsCode(String mobile) {
            sendCaptcha(mobile);
        }

        default void loginByCode(String mobile, String captcha, int errorCount) {
            loginWithCount(mobile, captcha, errorCount);
        }

        /** The bind page logs in with the phone number and code, then loads the switch config. */
        default void loadSwitchConfig(String mobile, String captcha) {
            loginByCode(mobile, captcha);
        }
    }
}
