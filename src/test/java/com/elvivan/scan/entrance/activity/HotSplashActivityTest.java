package com.elvivan.scan.entrance.activity;

import static com.elvivan.scan.entrance.SplashGuideTest.backendWithSwitches;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.util.AppSettings;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The warm-start splash: the main screen goes to the background and comes back; with the backend's
 * hotstart switch on (here for 2 s), HotSplashActivity opens only after at least that long, and with no ad
 * (the ad stand-in reports none) it closes itself; with the switch off, none opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HotSplashActivityTest {

    /** Sends the main screen to the background for the given seconds and brings it back. */
    private static Intent backgroundFor(ActivityController<MainActivity> controller, int seconds) throws Exception {
        MainActivity main = controller.get();
        shadowOf(main).clearNextStartedActivities();
        controller.pause().stop();
        // The app times the background on the wall clock (System.currentTimeMillis), which the
        // looper's clock does not move: let that time pass.
        Thread.sleep(seconds * 1000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        controller.restart().resume();
        settle(1);
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(HotSplashActivity.class.getName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void comingBackAfterLongEnoughShowsTheWarmSplashWhichClosesWithoutAnAd() throws Exception {
        backendWithSwitches("hotstart", "hotstart", "1", "duration", "2");
        AppSettings.setAdvertSwitch(true);
        AppSettings.setLoggedIn(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen reads the switches from the backend, on its threads.
        settleUntil(() -> AppSettings.isHotSplashADShow() && AppSettings.getHotSplashADShowTime() == 2, 60);
        assertTrue("the backend's switch is applied", AppSettings.isHotSplashADShow());
        assertEquals(2, AppSettings.getHotSplashADShowTime());

        assertNull("1 s in the background: no warm splash", backgroundFor(controller, 1));

        Intent hot = backgroundFor(controller, 3);
        assertNotNull("3 s in the background: the warm splash", hot);
        ActivityController<HotSplashActivity> splash = Robolectric.buildActivity(HotSplashActivity.class, hot).setup();
        settle(1);
        assertTrue("no ad: the warm splash closes", splash.get().isFinishing());
        splash.pause().stop().destroy();

        // The backend turns the warm splash off (hotstart 0): a main screen opened afterwards reads
        // the switch, and a long background then opens none.
        backendWithSwitches("hotstart", "hotstart", "0", "duration", "2");
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop().destroy();
        settleUntil(() -> !AppSettings.isHotSplashADShow(), 60);
        assertFalse(AppSettings.isHotSplashADShow());
        assertNull("switched off: no warm splash", backgroundFor(again, 3));
    }
}
