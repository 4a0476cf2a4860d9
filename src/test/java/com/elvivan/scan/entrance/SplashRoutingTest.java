package com.elvivan.scan.entrance;

import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.util.AppSettings;
import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Where the splash goes once the agreement is accepted (the ad stand-in reports no ad), as its
 * routing decides from the settings and the backend's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    private static Intent routeFromSplash() throws Exception {
        BackendServer.start();
        Activity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        // The guide pages are asked for in onCreate; routing reads them later. Let the backend's
        // answers arrive before the splash's clock runs (the splash itself does not wait for them).
        Thread.sleep(1000);
        // It routes once the backend has answered its switches, however long its threads take.
        settleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 60);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opens its next screen", next);
        return next;
    }

    @Test
    public void loggedInAfterTheGuideWithoutAnAdOpensTheMainScreen() throws Exception {
        AppSettings.setAdvertSwitch(true);
        AppSettings.setLoggedIn(true);
        AppSettings.setShowGuide(false);
        Intent next = routeFromSplash();
        assertEquals("com.elvivan.scan.entrance.activity.MainActivity", next.getComponent().getClassName());
    }
}
