package com.elvivan.scan.entrance;

import static com.elvivan.start.AppStartTest.collectTexts;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import backend.BackendServer;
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
        assertNull(shadowOf(splash).getNextStartedActivity());

        root.findViewById(com.elvivan.module.common.R.id.tv_continue).performClick();
        // The splash routes once the backend has answered its login chain.
        settleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 60);
        assertNotNull("continuing lets the splash go on", shadowOf(splash).getNextStartedActivity());
    }
}
