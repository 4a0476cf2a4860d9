/*
 * Robolectric tests that drive the app from MainActivity into the service-centre screens against a
 * BackendServer started in each test: the feedback form with pictures, the version-update popup,
 * the back-key exit popup, the filing-info page and the login page's password toggle. Each screen
 * is reached by acting on the previous one; open then follows the intent that screen asked to
 * start and builds the target activity from it. Work the backend answers on its own threads is
 * waited for with settleUntil, which polls a condition such as texts finding a given string.
 * picture writes small PNG files for the album step.
 */
package com.elvivan.implement_module_servicecenter;

import static com.elvivan.picedit.edit.PicEditEraseTest.logIn;
import static com.elvivan.start.AppStartTest.collectTexts;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.elvivan.implement_module_function.pack_mine.activity.ContactServiceActivity;
import com.elvivan.module.common.R;
import com.elvivan.module.common.feedback.FeedbackActivity;
import com.elvivan.scan.entrance.activity.MainActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The service centre's jobs as the program reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCentreTest {

    /**
     * Follows the last screen's request: it checks the requested class and builds the activity
     * from that same intent, so its extras arrive; if nothing was started, next is null and the
     * call throws.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Taking the intent removes it from the shadow's queue, so a later call sees only a newer
        // start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Builds a new list on every call, so a settleUntil condition always reads the window as it is
     * now.
     */
    private static List<String> texts(Activity page) {
        List<String> texts = new ArrayList<>();
        collectTexts(page.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Writes a 30×30 ARGB PNG at target/<name>, replacing any earlier file; mkdirs makes sure
     * target exists before the stream opens.
     */
    private static String picture(String name) throws Exception {
        File file = new File("target/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void feedbackFromMinesHelpIsSentWithItsPictures() throws Exception {
        BackendServer.start();
        // The test runs logged in under this number.
        logIn("13800138021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        main.findViewById(com.elvivan.scan.R.id.tab_mine).performClick();
        settle(2);
        // Cleared so that the peek below can only see the start caused by the contact_service
        // click.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(com.elvivan.scan.R.id.contact_service).performClick();
        // The help page opens once the backend has told the refund state.
        settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 60);
        ContactServiceActivity help = open(main, ContactServiceActivity.class);
        help.findViewById(R.id.btn_feedback).performClick();
        FeedbackActivity page = open(help, FeedbackActivity.class);
        settle(1);

        // An empty form is sent first: the only outcome checked is the toast asking for content.
        page.findViewById(R.id.commit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        RecyclerView images = page.findViewById(R.id.image_recycler);
        // The add button sits in the first cell of the image list; clicking it sets up the album
        // selector whose shared config is read next.
        images.getChildAt(0).findViewById(R.id.container_add).performClick();
        settle(1);
        SelectorConfig album = SelectorProviders.getInstance().getSelectorConfig();
        // The limit of 3 is the denominator of the counter checked below.
        assertEquals(3, album.maxSelectNum);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(picture("feedback-1.png"), "image/png"));
        picked.add(LocalMedia.generateLocalMedia(picture("feedback-2.png"), "image/png"));
        // Hands the two pictures straight to the page's result listener, as though they had been
        // picked in the album.
        album.onResultCallListener.onResult(picked);
        settle(1);
        // Two of the three allowed pictures are chosen.
        assertEquals("上传图片（2/3）", ((TextView) page.findViewById(R.id.count_text)).getText().toString());

        ((TextView) page.findViewById(R.id.edit_text)).setText("扫描后图片发暗");
        page.findViewById(R.id.commit).performClick();
        // The pictures and the feedback are sent on the backend's threads.
        settleUntil(() -> texts(page).contains("感谢您的反馈，我们会尽快处理"), 60);
        // Reads the texts again so that a failure message lists what the window actually showed.
        List<String> texts = new ArrayList<>();
        collectTexts(page.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("感谢您的反馈，我们会尽快处理"));
        // The thank-you popup's confirm button closes the form; the two asserts below check that
        // it is finishing and that it set RESULT_OK.
        page.getWindow().getDecorView().findViewById(R.id.confirm).performClick();
        assertTrue("the form closes", page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void startsVersionCheckOffersTheUpdateAndTellsWhenItHasNoPackage() throws Exception {
        BackendServer.start();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Sets the version name that the installed app reports, which is what the version check
        // works from.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "5.0.0";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = main.getWindow().getDecorView();
        // The version check answers on the backend's threads.
        settleUntil(() -> texts(main).contains("修复已知问题，提升扫描稳定性") && texts(main).contains("立即更新"), 60);
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        assertTrue(texts.toString(), texts.contains("修复已知问题，提升扫描稳定性") && texts.contains("立即更新"));

        // The server names no package to download: the code's message, and the popup closes.
        decor.findViewById(R.id.tv_button).performClick();
        settle(1);
        assertEquals("下载安装包出错，请稍后重试", ShadowToast.getTextOfLatestToast());
        texts.clear();
        collectTexts(decor, texts);
        // The popup is gone once its update button text no longer shows.
        assertTrue(texts.toString(), !texts.contains("立即更新"));
    }

    @Test
    public void backOnTheHomeTabOffersLeavingTheApp() throws Exception {
        BackendServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        View decor = main.getWindow().getDecorView();
        // onKeyDown returning true means the home tab handled the back key itself.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        settle(1);
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        assertTrue(texts.toString(), texts.contains("退出"));

        // Cleared so that the only intent checked is the one started by the popup's button.
        shadowOf(main).clearNextStartedActivities();
        decor.findViewById(R.id.lIillii1ill11).performClick();
        Intent home = shadowOf(main).getNextStartedActivity();
        // String.valueOf keeps the message readable when no intent was started.
        assertTrue(String.valueOf(home), home != null && home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void filingInfoPageOpenedByItsRouteListsTheServersFilings() throws Exception {
        BackendServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        shadowOf(main).clearNextStartedActivities();
        // The route string is resolved by RouteNavigator; open then checks that it led to
        // CSFilingInfoActivity.
        app.resource.RouteNavigator.navigate(main, "/servicecenter/mine/FilingInfoActivity");
        com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity page =
                open(main, com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity.class);
        // The filings, as the backend answers them.
        settleUntil(() -> texts(page).contains("备案信息") && texts(page).contains("ICP备案号"), 60);
        List<String> texts = new ArrayList<>();
        collectTexts(page.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("备案信息") && texts.contains("ICP备案号"));
        // Reads the adapter field directly: the backend's answer fills exactly two entries.
        assertEquals(2, page.mCSFilingInfoAdapter.getData().size());
    }

    @Test
    public void loginPageShowsThePasswordAndHidesItAgain() throws Exception {
        BackendServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        shadowOf(main).clearNextStartedActivities();
        app.resource.RouteNavigator.navigate(main, "/login/entrance/LoginActivity");
        com.elvivan.lib_login.activity.CSLoginActivity page = open(main, com.elvivan.lib_login.activity.CSLoginActivity.class);
        settle(1);
        View form = page.findViewById(com.elvivan.lib_login.R.id.normal_login);
        TextView password = form.findViewById(com.elvivan.lib_login.R.id.password_input);
        View eye = form.findViewById(com.elvivan.lib_login.R.id.password_check);
        // The first click on the eye must remove PasswordTransformationMethod and the second must
        // put it back.
        eye.performClick();
        assertTrue("shown", !(password.getTransformationMethod() instanceof PasswordTransformationMethod));
        eye.performClick();
        assertTrue("hidden again", password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
