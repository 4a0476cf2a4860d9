package com.elvivan.scan.entrance;

import static com.elvivan.implement_module_function.pack_document.activity.Screens.nextStarted;
import static com.elvivan.start.AppStartTest.collectTexts;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity;
import com.elvivan.scan.entrance.activity.GuideActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A first start with a backend that logs the device in as a tourist (its switches' login_method 0;
 * the served data's 1 asks for one-key login, which fails here and leads to the login page
 * instead): the agreement accepted, the splash opens the guide pages, which page on and leave to the offer.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashGuideTest {

    /**
     * Starts the backend on a copy of its data whose switches.json has the given "key": value
     * replacements (the other files linked as they are); call before anything starts the backend.
     */
    public static void backendWithSwitches(String name, String... replacements) throws Exception {
        File served = new File("stubs/backend/data").getAbsoluteFile();
        File dir = new File("target/backend-" + name).getAbsoluteFile();
        dir.mkdirs();
        for (File entry : served.listFiles()) {
            File link = new File(dir, entry.getName());
            if (entry.getName().equals("switches.json") || link.exists()) continue;
            Files.createSymbolicLink(link.toPath(), entry.toPath());
        }
        String switches = new String(Files.readAllBytes(new File(served, "switches.json").toPath()), StandardCharsets.UTF_8);
        for (int i = 0; i < replacements.length; i += 2) {
            switches = switches.replaceAll("\"" + replacements[i] + "\": *\\d+", "\"" + replacements[i] + "\": " + replacements[i + 1]);
        }
        Files.write(new File(dir, "switches.json").toPath(), switches.getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendServer.DATA_DIR_PROPERTY, dir.getPath());
        BackendServer.start();
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void firstStartOpensTheGuideWhoseLastButtonLeadsToTheOfferAndThenTheMainScreen() throws Exception {
        backendWithSwitches("tourist", "login_method", "0");
        ActivityController<SplashNewActivity> splashController = Robolectric.buildActivity(SplashNewActivity.class).setup();
        SplashNewActivity splash = splashController.get();
        settle(3);
        splash.getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.tv_agree).performClick();
        // The tourist login and the splash's route wait on the backend's answers.
        settleUntil(() -> AppSettings.isLoggedIn() && shadowOf(splash).peekNextStartedActivity() != null, 60);
        assertTrue("the tourist is logged in", AppSettings.isLoggedIn());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opens its next screen", next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, ((List<?>) next.getSerializableExtra("guidePageList")).size());

        ActivityController<GuideActivity> guideController = Robolectric.buildActivity(GuideActivity.class, next).setup();
        GuideActivity guide = guideController.get();
        View root = guide.getWindow().getDecorView();
        layOut(root);
        settle(1);
        ViewPager2 pager = guide.findViewById(com.elvivan.scan.R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        assertTrue("first page's button: " + texts, texts.contains("下一步"));

        // "下一步" pages on; the last page's button reads "立即体验".
        for (int page = 1; page < 3; page++) {
            clickNext(guide, pager);
            layOut(root);
            settle(1);
            assertEquals(page, pager.getCurrentItem());
        }
        texts.clear();
        collectTexts(root, texts);
        assertTrue("last page's button: " + texts, texts.contains("立即体验"));

        // At the first start the last button leads on to the offer (the served first_cashier 0: the
        // VIP centre), naming the guide's last page as the order's source; the splash, resumed,
        // goes on to the main screen.
        clickNext(guide, pager);
        assertTrue("the guide closes", guide.isFinishing());
        Intent offer = nextStarted(guide);
        assertNotNull("the guide opens the offer", offer);
        assertEquals(VIPCenterActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("guidiance_2", offer.getStringExtra("orderFrom"));
        shadowOf(splash).clearNextStartedActivities();
        splashController.pause().resume();
        settle(1);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertNotNull(main);
        assertEquals("com.elvivan.scan.entrance.activity.MainActivity", main.getComponent().getClassName());
    }

    /** Clicks the shown page's button. */
    private static void clickNext(GuideActivity guide, ViewPager2 pager) {
        androidx.fragment.app.Fragment shown = guide.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        assertNotNull("page " + pager.getCurrentItem() + " is shown", shown);
        shown.requireView().findViewById(com.elvivan.scan.R.id.next_step).performClick();
    }
}
