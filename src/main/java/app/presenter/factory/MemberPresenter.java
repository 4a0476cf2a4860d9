/*
 * Drives a MemberContract view by loading help, refund status, sub-order info and member data, and
 * by handling one-click login and account cancellation. Each request goes through HttpClient with
 * a typed response, ties its disposal to the view's lifecycle owner, and routes the result to
 * private success or error callbacks that hide the loading indicator and pass data or a message to
 * the view. Login is a chain: oneClickLogin stores the user info and push alias, then calls
 * loadSwitchConfig, whose callbacks log the login time, apply the config and notify the view.
 * Every method calls getView() without a check, so a view must be attached both when a request
 * starts and when its callback runs.
 */
package app.presenter.factory;

import contract.MemberContract;

import app.network.ErrorUtils;
import app.util.AppSettings;

import app.http.HttpClient;

import javax.inject.Inject;

import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.export_module_function.bean.WebsiteConfigBean;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;

import lifecycle.AutoDispose;

import mvp.BaseMvpPresenter;

public class MemberPresenter extends BaseMvpPresenter<MemberContract.View> implements MemberContract.Presenter {

    @Inject
    public MemberPresenter() {
    }

    @Override
    public void loadRefundStatus() {
        // Shows the loading indicator before the request; both callbacks hide it again.
        getView().showLoading("请稍后");
        HttpClient.get("/index/help/getRefundStatus")
                .responseType(WebsiteConfigBean.class)
                .autoDispose(AutoDispose.autoDisposable(getView().getLifecycleOwner()))
                .subscribe(this::onRefundStatusSuccess,this::onRefundStatusError);
    }

    /**
     * Shows the data before hiding the indicator, while onHelpSuccess uses the reverse order; both
     * leave loading hidden.
     */
    private void onRefundStatusSuccess(WebsiteConfigBean bean) throws Throwable {
        getView().showRefundStatus(bean);
        getView().hideLoading();
    }

    private void onRefundStatusError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showError(ErrorUtils.getErrorMessage(throwable));
    }
    @Override
    public void loadHelp() {
        getView().showLoading("请稍后");
        HttpClient.get("/index/help/getHelp")
                .responseType(WebsiteConfigBean.class)
                .autoDispose(AutoDispose.autoDisposable(getView().getLifecycleOwner()))
                .subscribe(this::onHelpSuccess, this::onHelpError);
    }

    private void onHelpError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showError(ErrorUtils.getErrorMessage(throwable));
    }

    private void onHelpSuccess(WebsiteConfigBean bean) throws Throwable {
        getView().hideLoading();
        getView().showHelp(bean);
    }

    @Override
    public void loadSubOrderInfo(boolean showLoading) {
        // With showLoading set to false the call is a silent refresh: no indicator is shown and
        // errors are not displayed. Both callbacks still call hideLoading, so
        // loadSubOrderInfo(false) that fails ends with hideLoading called and no error shown.
        if (showLoading){
            getView().showLoading("请稍后");
        }
        HttpClient.get("/index/help/getSubOrderInfo")
                .responseType(WebsiteConfigBean.class)
                .autoDispose(AutoDispose.autoDisposable(getView().getLifecycleOwner()))
                .subscribe(bean -> onSubOrderInfoSuccess(showLoading, bean),
                        throwable -> onSubOrderInfoError(showLoading, throwable));
    }

    private void onSubOrderInfoSuccess(boolean showLoading, WebsiteConfigBean bean) throws Throwable {
        getView().hideLoading();
        // The flag is forwarded to the view together with the bean.
        getView().showSubOrderInfo(showLoading, bean);
    }

    private void onSubOrderInfoError(boolean showLoading, Throwable throwable) throws Throwable {
        getView().hideLoading();
        if (showLoading){
            getView().showError(ErrorUtils.getErrorMessage(throwable));
        }
    }

    /**
     * Fire-and-forget request: execute() attaches no callbacks, so the String response and any
     * failure are ignored. Both switch-config callbacks call this method.
     */
    public final void logLoginTime() {
        HttpClient.get("/index/member/logLoginTime")
                .responseType(String.class)
                .autoDispose(AutoDispose.autoDisposable(getView().getLifecycleOwner()))
                .execute();
    }

    /**
     * Shows no loading indicator itself, although both callbacks call hideLoading.
     */
    @Override
    public void loadMember() {
        HttpClient.get("/index/member/getMember")
                .responseType(UserInfoBean.class)
                .autoDispose(AutoDispose.autoDisposable(getView().getLifecycleOwner()))
                .subscribe(this::onMemberSuccess, this::onMemberError);
    }

    @Override
    public void oneClickLogin(String loginToken) {
        getView().showLoading("请稍后");
        // Sends the login token and the stored tourist device as the "logintoken" and
        // "tourist_device" parameters.
        HttpClient.post("/index/login/oneClickLogin")
                .addParam("logintoken", loginToken)
                .addParam("tourist_device", AppSettings.getTouristDevice())
                .responseType(UserInfoBean.class)
                .autoDispose(AutoDispose.autoDisposable(getView().getLifecycleOwner()))
                .subscribe(this::onLoginSuccess, this::onLoginError);
    }


    /**
     * Shows the raw exception message, unlike the help and refund callbacks, which use
     * ErrorUtils.getErrorMessage.
     */
    private void onLoginError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showError(throwable.getMessage());
    }

    private void onMemberSuccess(UserInfoBean userInfoBean) throws Throwable {
        getView().showMember(userInfoBean);
        getView().hideLoading();
    }

    /**
     * A failed member load is silent apart from hiding the indicator.
     */
    private void onMemberError(Throwable throwable) throws Throwable {
        getView().hideLoading();
    }

    @Override
    public void cancelAccount() {
        getView().showLoading("请稍后");
        HttpClient.post("/index/member/cancelAccount")
                .responseType(String.class)
                .autoDispose(AutoDispose.autoDisposable(getView().getLifecycleOwner()))
                .subscribe(this::onCancelAccountSuccess, this::onCancelAccountError);
    }

    private void onCancelAccountSuccess(String message) throws Throwable {
        getView().hideLoading();
        // Clears the stored login state before the view is told that the account was cancelled.
        AppSettings.applyUserInfo(false,null);
        getView().onAccountCancelled();
    }

    private void onCancelAccountError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        // Reports the failure as a toast, not through the view's showError.
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Does not hide the indicator shown by oneClickLogin; it stays visible until one of the
     * switch-config callbacks runs.
     */
    private void onLoginSuccess(UserInfoBean userInfoBean) throws Throwable {
        AppSettings.applyUserInfo(true, userInfoBean);
        AppSettings.setPushAlias(userInfoBean.getId());
        loadSwitchConfig();
    }

    /**
     * Public, so it can also be called outside the login chain; its callbacks still call
     * hideLoading and logLoginTime.
     */
    public void loadSwitchConfig() {
        HttpClient.get("/index/face/qyAdvSwitch")
                .responseType(SwitchConfigBean.class)
                .autoDispose(AutoDispose.autoDisposable(getView().getLifecycleOwner()))
                .subscribe(this::onSwitchConfigSuccess, this::onSwitchConfigError);
    }

    private void onSwitchConfigSuccess(SwitchConfigBean bean) throws Throwable {
        logLoginTime();
        getView().hideLoading();
        AppSettings.applySwitchConfig(bean);
        getView().onSwitchConfigApplied();
    }

    /**
     * Applies a null config and still notifies the view, so the login chain completes even when
     * the switch endpoint fails.
     */
    private void onSwitchConfigError(Throwable throwable) throws Throwable {
        logLoginTime();
        getView().hideLoading();
        AppSettings.applySwitchConfig(null);
        getView().onSwitchConfigApplied();
    }
}
