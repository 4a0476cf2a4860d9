/*
 * Covers the splash's agreement popup at a first start. Declining it brings up a retain popup
 * whose continue button still lets the splash route on. An unreachable backend leaves the
 * agreement showing, with no crash and no navigation. A touch outside the popup leaves it up.
 * Started activities are read through Robolectric's shadow, where getNextStartedActivity takes an
 * intent off the queue and peekNextStartedActivity leaves it there.
 */
package com.elvivan.scan.entrance;

import static com.elvivan.implement_module_camera.activity.CameraScreens.findAttached;
import static com.elvivan.start.AppStartTest.collectTexts;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.module.common.widget.dialog.UserAgreementXPopup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashNewActivityTest {

    @Test
    public void decliningTheAgreementShowsTheRetainPopupWhichCanStillAgree() throws Exception {
        BackendServer.start();
        Activity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        settle(3);
        View root = splash.getWindow().getDecorView();
        root.findViewById(com.elvivan.module.common.R.id.tv_disagree).performClick();
        settle(1);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        assertTrue("retain popup shows: " + texts, texts.contains("继续使用"));
        // Declining alone must start nothing. A null here means no activity was started.
        assertNull(shadowOf(splash).getNextStartedActivity());

        root.findViewById(com.elvivan.module.common.R.id.tv_continue).performClick();
        // The splash routes once the backend has answered its login chain.
        settleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 60);
        assertNotNull("continuing lets the splash go on", shadowOf(splash).getNextStartedActivity());
    }

    /** Offline, the first start still asks for the agreement: its failed requests neither crash nor route. */
    @Test
    public void offlineTheFirstStartStillAsksForTheAgreement() throws Exception {
        // Errors thrown on any thread are collected here instead of ending the run, so the
        // assertion below can list them. The previous handler is restored in finally so later
        // tests keep it.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        // Points the app's requests at a local address where they fail. The property is cleared in
        // finally so other tests use the served backend again.
        System.setProperty(BackendServer.BASE_URL_PROPERTY, "http://127.0.0.1:9/index.php");
        // A first start: not agreed yet, the guide still to show.
        AppSettings.setAdvertSwitch(false);
        AppSettings.setShowGuide(true);
        try {
            Activity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
            settle(3);
            // Checked after settling so that errors raised while the failed requests are handled
            // have had time to surface.
            assertTrue("no unhandled error: " + crashes, crashes.isEmpty());
            // findViewById gives null when the disagree button is not in the window, so a non-null
            // result means the agreement is showing.
            assertNotNull("the agreement shows", splash.getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.tv_disagree));
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            System.clearProperty(BackendServer.BASE_URL_PROPERTY);
        }
    }

    /** A tap beside the agreement leaves it up, as the first start goes on only by its answer. */
    @Test
    public void aTapOutsideTheAgreementLeavesItUp() throws Exception {
        BackendServer.start();
        AppSettings.setAdvertSwitch(false);
        Activity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        settle(3);
        UserAgreementXPopup agreement = findAttached(splash.getWindow().getDecorView(), UserAgreementXPopup.class);
        // An ACTION_UP at (0, 0) is sent straight to the popup's touch handler, at its top-left
        // corner beside the content. With no answer given, the popup must report that it still
        // shows.
        agreement.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        settle(1);
        assertTrue("the agreement stays up", agreement.isShow());
    }
}
