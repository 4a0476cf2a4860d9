/*
 * Runs phone-number login: sendCaptcha requests a code, and loginByCode or loginWithCount posts
 * number and code to the same login endpoint. Each input is checked for emptiness first, and a
 * missing one gets a toast with no request sent. A successful login stores the user, push alias
 * and logged-in flag, then calls loadSwitchConfig, whose handlers close the loading dialog and go
 * home; a failed one closes it, resets the captcha field and shows the error message from
 * ErrorUtils.
 */
package app.home;

import javax.inject.Inject;

import app.network.ErrorUtils;

import app.util.AppSettings;

import app.http.HttpClient;

import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;

import app.guide.contract.LoginContract;

import utils.StringUtils;

import lifecycle.AutoDispose;

import mvp.BaseMvpPresenter;

public class LoginPresenter extends BaseMvpPresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void sendCaptcha(String mobile) {
        if (StringUtils.isEmpty(mobile)) {
            getView().showToast("请输入手机号");
            return;
        }
        getView().showLoading("请稍后");
        // String.format prepends the country code, so "12345" is sent as "+8612345".
        HttpClient.post("/index/login/get_captcha_v2").addParam("mobile", String.format("+86%s", mobile))
                .asClass(String.class)
                .autoDispose(AutoDispose.bind(getView().getLifecycleProvider()))
                .subscribe(this::onCaptchaSent, this::onCaptchaError);
    }

    @Override
    public void loginByCode(String mobile, String captcha) {
        if (StringUtils.isEmpty(mobile)) {
            getView().showToast("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(captcha)) {
            getView().showToast("请输入验证码");
            return;
        }
        getView().showLoading();
       // Same request as loginWithCount; only the result handlers differ.
       HttpClient.post("/index/login/login").addParam("mobile", String.format("+86%s", mobile))
                .addParam("code", captcha)
                .addParam("tourist_device", AppSettings.getTouristDevice())
                .asClass(UserInfoBean.class)
                .autoDispose(AutoDispose.bind(getView().getLifecycleProvider()))
                .subscribe(this::onCodeLoginSuccess, this::onCodeLoginError);
    }

    @Override
    public void loginWithCount(String mobile, String loginToken, int errorCount) {
        if (StringUtils.isEmpty(mobile)) {
            getView().showToast("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(loginToken)) {
            getView().showToast("请输入验证码");
            return;
        }
        getView().showLoading();
        // loginToken goes in the code field, exactly where loginByCode puts the captcha.
        HttpClient.post("/index/login/login").addParam("mobile", String.format("+86%s", mobile))
                .addParam("code", loginToken)
                .addParam("tourist_device", AppSettings.getTouristDevice())
                .asClass(UserInfoBean.class)
                .autoDispose(AutoDispose.bind(getView().getLifecycleProvider()))
                .subscribe(this::onLoginWithCountSuccess, this::onLoginWithCountError);
    }

    @Override
    public void addLoginCount(int type, int errorCode, String errorContent) {
        // Not bound to the view lifecycle and with no consumers attached, so it runs on regardless
        // of the view.
        HttpClient.post("/index/memberconfig/addLoginCount").addParam("type",type)
                .addParam("error_code",errorCode)
                .addParam("error_content",errorContent)
                .asClass(String.class)
                .subscribe();
    }

    @Override
    public void onLoginStart(String token) {
        // Shows loading only; no request is made here.
        getView().showLoading();
    }

    /**
     * The response body is not read; success just starts the resend countdown.
     */
    private void onCaptchaSent(String call) {
        getView().hideLoading();
        getView().startCountdown();
    }

    private void onCaptchaError(Throwable throwable) {
        getView().hideLoading();
        getView().showToast(ErrorUtils.getErrorMessage(throwable));
    }

    /**
     * Loading stays visible here; loadSwitchConfig's handlers hide it after the second request.
     */
    private void onCodeLoginSuccess(UserInfoBean userInfoBean) {
        AppSettings.applyUserInfo(true,userInfoBean);
        AppSettings.setPushAlias(userInfoBean.getId());
        // Marks the session logged in, a step HomePresenter's one-click login does not take.
        AppSettings.setLoggedIn(true);
        loadSwitchConfig();
    }

    private void onCodeLoginError(Throwable throwable) {
        getView().hideLoading();
        getView().resetCaptcha();
        getView().showToast(ErrorUtils.getErrorMessage(throwable));
    }

    private void onLoginWithCountSuccess(UserInfoBean userInfoBean) {
        AppSettings.applyUserInfo(true,userInfoBean);
        AppSettings.setPushAlias(userInfoBean.getId());
        AppSettings.setLoggedIn(true);
        loadSwitchConfig();
    }

    private void onLoginWithCountError(Throwable throwable) {
        getView().hideLoading();
        getView().resetCaptcha();
        getView().showToast(ErrorUtils.getErrorMessage(throwable));
    }

    /**
     * Either outcome hides loading and navigates home; on failure a null config is stored.
     */
    public void loadSwitchConfig(){
       HttpClient.get("/index/face/qyAdvSwitch").asClass(SwitchConfigBean.class)
                .autoDispose(AutoDispose.bind(getView().getLifecycleProvider()))
                .subscribe(this::onSwitchConfigLoaded,this::onSwitchConfigError);
    }

    private void onSwitchConfigLoaded(SwitchConfigBean switchConfigBean){
        getView().hideLoading();
        AppSettings.applySwitchConfig(switchConfigBean);
        getView().navigateToHome();
    }

    private void onSwitchConfigError(Throwable throwable){
        getView().hideLoading();
        //获取配置失败的话 设置为空
        AppSettings.applySwitchConfig(null);
        getView().navigateToHome();
    }
}
