package contract;

import android.content.pm.ShortcutInfo;

import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.CommonInfoBean;
import com.elvivan.module.common.bean.IdentifyBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.guide.contract.HomeContract;

/**
 * The main frame's view: it takes HomeContract's results under its own names.
 */
public interface MainContract {

    interface MainView extends HomeContract.View {

        void onUserInfoLoaded(UserInfoBean user);

        void onCommonInfoLoaded(CommonInfoBean commonInfo);

        void onIdentifyListLoaded(List<IdentifyBean> ids);

        void onShortcutsLoaded(List<ShortcutInfo> shortcuts);

        void onAppVersionLoaded(AppVersionBean versionBean);

        /** After a one-key login from the main page: reloads what depends on the account. */
        void onLoginSuccess();

        /** The owner the page's delayed work is bound to. */
        default LifecycleOwner getScopeProvider() {
            return getLifecycleOwner();
        }

        /** The bottom tabs (and their animations): a click on any of them reaches the page's onClick. */
        default void bindTabViews(View... tabViews) {
            for (View tabView : tabViews) {
                tabView.setOnClickListener((View.OnClickListener) this);
            }
        }

        @Override
        default void showUserInfo(UserInfoBean userInfo) {
            onUserInfoLoaded(userInfo);
        }

        @Override
        default void showCommonInfo(CommonInfoBean commonInfo) {
            onCommonInfoLoaded(commonInfo);
        }

        @Override
        default void showIdentifyList(List<IdentifyBean> identifyList) {
            onIdentifyListLoaded(identifyList);
        }

        @Override
        default void showShortcuts(List<ShortcutInfo> shortcuts) {
            onShortcutsLoaded(shortcuts);
        }

        @Override
        default void showVersionUpdate(AppVersionBean versionBean) {
            onAppVersionLoaded(versionBean);
        }

        /**
         * The main page is already the home page, so there is nowhere to go. (onLoginSuccess loads
         * the switch config again, whose result ends here: calling it from here would loop.)
         */
        @Override
        default void navigateToHome() {
        }
    }
}
