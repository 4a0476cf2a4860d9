package app.guide.contract;

import android.content.pm.ShortcutInfo;

import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.CommonInfoBean;
import com.elvivan.module.common.bean.IdentifyBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import mvp.BaseView;

/**
 * The main frame's start-up data: one-key login, user info, common info, launcher shortcuts, the
 * identify list, the version check and the switch config.
 */
public interface HomeContract {

    interface View extends BaseView {

        void showShortcuts(List<ShortcutInfo> shortcuts);

        void showUserInfo(UserInfoBean userInfo);

        void showIdentifyList(List<IdentifyBean> identifyList);

        void showCommonInfo(CommonInfoBean commonInfo);

        void showVersionUpdate(AppVersionBean versionBean);

        /** Logged in and the switch config is applied. */
        void navigateToHome();
    }

    interface Presenter {

        /** Logs in with the one-key login token, then loads the switch config. */
        void oneClickLogin(String loginToken);

        void loadCommonInfo();

        void loadShortcuts();

        void loadIdentifyList();

        void loadClothesCategories();

        void loadTemplates();

        void loadUserInfo();

        void checkVersion();

        void logLoginTime();

        void loadSwitchConfig();

        /** The main page's names for the same requests. */
        default void loadAppVersion() {
            checkVersion();
        }

        default void loginByToken(String loginToken) {
            oneClickLogin(loginToken);
        }

        default void refreshShortcuts() {
            loadShortcuts();
        }

        default void refreshUserData() {
            loadUserInfo();
        }
    }
}
