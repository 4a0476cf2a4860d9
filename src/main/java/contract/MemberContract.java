package contract;

import com.elvivan.export_module_function.bean.WebsiteConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;

/**
 * The Mine tab: member info, help and service, common problems, subscriptions, one-key login and
 * account cancellation.
 */
public interface MemberContract {

    interface View extends mvp.BaseView {

        void showUserInfo(UserInfoBean bean);

        /** The account is gone (logged out or cancelled): the page asks for a new login. */
        void onNeedLogin();

        void onHelpServiceConfig(WebsiteConfigBean config);

        void onCommonProblemConfig(WebsiteConfigBean config);

        /** isShow: the user asked for the subscription page, so it opens; otherwise only the entry updates. */
        void onSubscribeConfig(boolean isShow, WebsiteConfigBean config);

        /** A login changed the account: the page reloads the member data. */
        void onRefreshRequired();

        // What the presenter reports, in the page's terms.

        default void showMember(UserInfoBean bean) {
            showUserInfo(bean);
        }

        /** The help-and-service config (the contact-service entry). */
        default void showRefundStatus(WebsiteConfigBean bean) {
            onHelpServiceConfig(bean);
        }

        /** The common-problems config. */
        default void showHelp(WebsiteConfigBean bean) {
            onCommonProblemConfig(bean);
        }

        default void showSubOrderInfo(boolean showLoading, WebsiteConfigBean bean) {
            onSubscribeConfig(showLoading, bean);
        }

        default void onAccountCancelled() {
            onNeedLogin();
        }

        default void onSwitchConfigApplied() {
            onRefreshRequired();
        }
    }

    interface Presenter extends mvp.BasePresenter<View> {

        void loadRefundStatus();

        void loadHelp();

        void loadSubOrderInfo(boolean showLoading);

        void loadMember();

        void oneClickLogin(String loginToken);

        void cancelAccount();

        void loadSwitchConfig();
    }
}
