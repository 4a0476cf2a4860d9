/*
 * Tests the Mine tab and the screens it opens: the masked name and unpaid state of a logged-in
 * account, settings, the privacy and user agreements, the version check, pure mode, logout,
 * contact service and the common problems page. Tests log in first with logIn, which runs
 * LoginActivity's SMS flow against BackendServer, then build MainActivity, switch to the Mine tab
 * and poll for backend answers. Started screens are read off Robolectric's shadow one at a time,
 * in the order they were started, and their intents build the next page down.
 */
package com.elvivan.scan.mine;

import static com.elvivan.start.AppStartTest.collectTexts;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.implement_module_function.pack_mine.activity.ContactServiceActivity;
import com.elvivan.scan.R;
import com.elvivan.scan.entrance.activity.AgreementActivity;
import com.elvivan.scan.entrance.activity.LoginActivity;
import com.elvivan.scan.entrance.activity.MainActivity;
import com.elvivan.scan.mine.activity.CommonProblemActivity;
import com.elvivan.start.AppStartTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Runs before every test; ToolBoxJobsTest makes the same call before it navigates by route.
     */
    @Before
    public void routeFromThisApplication() throws Exception {
        AppStartTest.routeFromThisApplication();
    }

    /**
     * The mobile number picks the code: BackendServer.sentCode returns the code sent to that
     * number, read once the send has been answered.
     */
    private static void logIn(String mobile) throws Exception {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) page.findViewById(R.id.et_phone)).setText(mobile);
        page.findViewById(R.id.send_sms_code).performClick();
        settleUntil(() -> BackendServer.sentCode(mobile) != null, 60);
        ((TextView) page.findViewById(R.id.et_code)).setText(BackendServer.sentCode(mobile));
        // The code is typed and the agreement ticked before the login click, which needs both.
        page.findViewById(R.id.user_agreement).performClick();
        page.findViewById(R.id.mobile_login).performClick();
        // The login, then the switches it loads, answer on the backend's threads; then the page closes.
        settleUntil(page::isFinishing, 60);
        assertTrue("logged in", AppSettings.isLoggedIn());
    }

    /**
     * Takes the next started intent and returns its class; a null intent fails the assertion, and
     * a class name not on the classpath makes Class.forName throw.
     */
    private static Class<?> opened(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void showsTheAccountUnpaidOpensItsPagesAndLogsOut() throws Exception {
        BackendServer.start();
        // The number 13800138001 gives the masked name 138****8001 checked below.
        logIn("13800138001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        main.findViewById(R.id.tab_mine).performClick();
        settle(3);
        // The account as the backend's member info tells it.
        settleUntil(() -> "138****8001".equals(((TextView) main.findViewById(R.id.tv_username)).getText().toString()), 60);
        // The texts of the whole window are collected only for the printout that follows; no
        // assertion reads them.
        View mine = main.findViewById(R.id.tv_username).getRootView();
        List<String> texts = new ArrayList<>();
        collectTexts(mine, texts);
        System.out.println("Mine texts: " + texts);
        assertEquals("138****8001", ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("查看套餐", ((TextView) main.findViewById(R.id.open_vip)).getText().toString());
        assertEquals("解锁无广告去水印、文档转word等20+项特权",
                ((TextView) main.findViewById(R.id.tv_member_tip)).getText().toString());
        assertFalse("unpaid", AppSettings.isVip());
        // Takes one pending intent off the queue, if there is one, so that the read after
        // bar_setting returns the settings screen.
        shadowOf(main).getNextStartedActivity();

        main.findViewById(R.id.bar_setting).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreSettingActivity.class.getName(), settings.getComponent().getClassName());
        MoreSettingActivity settingPage = Robolectric.buildActivity(MoreSettingActivity.class, settings).setup().get();
        settingPage.findViewById(R.id.privacy_agreement).performClick();
        Intent privacy = shadowOf(settingPage).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), privacy.getComponent().getClassName());
        // Privacy opens AgreementActivity with type 2; the user agreement, further down, opens it
        // with type 1.
        assertEquals(2, privacy.getIntExtra("type", 0));

        // The version check: up to date, then, with an older version installed, the update popup.
        settingPage.findViewById(R.id.app_update).performClick();
        settleUntil(() -> "已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
        // Lowering the installed versionName in Robolectric's package info to 5.0.0 makes the same
        // check offer an update.
        shadowOf(settingPage.getPackageManager()).getInternalMutablePackageInfo(settingPage.getPackageName()).versionName = "5.0.0";
        settingPage.findViewById(R.id.app_update).performClick();
        // The popup is searched for under the settings page's decor view; the wait ends when 立即更新
        // shows there.
        settleUntil(() -> Screens.texts(settingPage.getWindow().getDecorView()).contains("立即更新"), 60);
        List<String> update = new ArrayList<>();
        collectTexts(settingPage.getWindow().getDecorView(), update);
        assertTrue(update.toString(), update.contains("修复已知问题，提升扫描稳定性") && update.contains("立即更新"));

        main.findViewById(R.id.pure_mode).performClick();
        Intent pure = shadowOf(main).getNextStartedActivity();
        assertEquals(PureModeActivity.class.getName(), pure.getComponent().getClassName());
        PureModeActivity purePage = Robolectric.buildActivity(PureModeActivity.class, pure).setup().get();
        // The value is read before the click, so the test holds whichever state the setting starts
        // in: one click flips both AppSettings and the switch's selected state.
        boolean ads = AppSettings.INSTANCE.getAdSwitch();
        purePage.findViewById(R.id.ad_switch).performClick();
        assertEquals(!ads, AppSettings.INSTANCE.getAdSwitch());
        assertEquals(!ads, purePage.findViewById(R.id.ad_switch).isSelected());
        main.findViewById(R.id.user_agreement).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(1, agreement.getIntExtra("type", 0));
        AgreementActivity agreementPage = Robolectric.buildActivity(AgreementActivity.class, agreement).setup().get();
        android.webkit.WebView web = agreementPage.findViewById(R.id.web_view);
        org.robolectric.shadows.ShadowWebView shadowWeb = shadowOf(web);
        // The agreement's content, as the backend answers it.
        settleUntil(() -> shadowWeb.getLastLoadDataWithBaseURL() != null, 60);
        // The agreement text reaches the WebView through loadDataWithBaseURL; until the backend
        // answers, the shadow returns null.
        assertEquals("the user agreement's content shows", "用户协议内容", shadowWeb.getLastLoadDataWithBaseURL().data);

        // quit_login only opens a confirm popup; the user is still logged in until its button is
        // pressed.
        main.findViewById(R.id.quit_login).performClick();
        settle(1);
        List<String> popup = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), popup);
        assertTrue(popup.contains("确定退出登录吗？"));
        // clickText needs an exact, visible, clickable match, so it presses the 退出登录 button and
        // not the title 确定退出登录吗？, which merely contains those words.
        clickText(main.getWindow().getDecorView(), "退出登录");
        settle(1);
        assertFalse("logged out", AppSettings.isLoggedIn());
        // Logging out opens LoginActivity from the main screen.
        assertEquals(LoginActivity.class, opened(main));
    }

    /** 联系客服 on either settings page (this version's and the other's) opens the customer-service page. */
    @Test
    public void contactServiceOnTheSettingsPagesOpensTheServicePage() throws Exception {
        BackendServer.start();
        // Both MoreSettingActivity classes are found by this app's R.id.contact_service, so one
        // loop covers them.
        for (Class<? extends Activity> page : java.util.Arrays.asList(MoreSettingActivity.class,
                com.elvivan.implement_module_scanner.ui.tab.mine.MoreSettingActivity.class)) {
            Activity settings = Robolectric.buildActivity(page).setup().get();
            settings.findViewById(R.id.contact_service).performClick();
            assertEquals(ContactServiceActivity.class, opened(settings));
        }
    }

    @Test
    public void commonProblemsOpenTheirPageWithTheBackendsQuestions() throws Exception {
        BackendServer.start();
        logIn("13800138002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        main.findViewById(R.id.tab_mine).performClick();
        settle(3);
        Screens.root(main);
        Screens.tapOn(Screens.withText(main.getWindow().getDecorView(), "常见问题"));
        // The page opens once the backend has answered with its questions.
        settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 60);
        // The wait used peekNextStartedActivity, which leaves the intent queued, so this call can
        // still take it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("常见问题 opens its page", next);
        assertEquals(CommonProblemActivity.class.getName(), next.getComponent().getClassName());
        CommonProblemActivity page = Robolectric.buildActivity(CommonProblemActivity.class, next).setup().get();
        List<String> shown = Screens.texts(Screens.root(page));
        // One shown text must hold both the question and its answer; contains lets any other text
        // in the same view pass.
        assertTrue(shown.toString(), shown.contains("常见问题")
                && shown.stream().anyMatch(t -> t.contains("问：开通会员有什么特权？") && t.contains("答：请在“意见反馈”中留言")));
    }

    /**
     * Depth-first search for a visible, clickable TextView whose whole text equals text; it clicks
     * the first match found and returns true, or returns false if there is none. A view that is
     * not VISIBLE ends the search in its subtree.
     */
    static boolean clickText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isClickable()) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            // Children are tried from last to first, so views added later, such as a popup on top
            // of the page, are reached before the views under them.
            for (int i = g.getChildCount() - 1; i >= 0; i--) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
