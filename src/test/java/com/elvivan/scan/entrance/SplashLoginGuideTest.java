/*
 * Drives a first start against the served backend, past the agreement, to the login page, then
 * through a phone login by SMS code, and checks that the guide pages the splash passed to the
 * login page reach the guide unchanged. The splash's intent is peeked while polling so that
 * getNextStartedActivity can still take it. The login page is then built from that same intent, so
 * the pages travel in its extras.
 */
package com.elvivan.scan.entrance;

import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import backend.BackendServer;
import com.elvivan.scan.R;
import com.elvivan.scan.entrance.activity.LoginActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A first start with the served switches, which ask for one-key login: this device can't do it, so
 * the splash hands the guide pages to the login page, which opens the guide after the login.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLoginGuideTest {

    @Test
    public void withoutOneKeyLoginTheGuideFollowsThePhoneLogin() throws Exception {
        BackendServer.start();
        Activity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        // Lets the agreement popup appear before its agree button is looked up in the window.
        settle(3);
        splash.getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.tv_agree).performClick();
        // The splash routes once the backend has answered its login chain.
        settleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 60);
        Intent login = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // This list is kept and later compared by equals with the guide's extra, so the login page
        // must pass on an equal list.
        List<?> pages = (List<?>) login.getSerializableExtra("guidePageList");
        assertEquals(3, pages.size());

        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((TextView) page.findViewById(R.id.et_phone)).setText("13900139000");
        page.findViewById(R.id.send_sms_code).performClick();
        // The code is sent through the backend off the main thread. The test polls until the
        // backend has recorded a code for this number and then types in that same code.
        settleUntil(() -> BackendServer.sentCode("13900139000") != null, 60);
        ((TextView) page.findViewById(R.id.et_code)).setText(BackendServer.sentCode("13900139000"));
        // The agreement control is clicked before the login button, so the login is tried with the
        // terms accepted.
        page.findViewById(R.id.user_agreement).performClick();
        page.findViewById(R.id.mobile_login).performClick();
        settleUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 60);
        Intent guide = shadowOf(page).getNextStartedActivity();
        assertNotNull("the login opens the guide", guide);
        assertEquals("com.elvivan.scan.entrance.activity.GuideActivity", guide.getComponent().getClassName());
        // List equality compares element by element, so the pages must keep both their content and
        // their order.
        assertEquals(pages, guide.getSerializableExtra("guidePageList"));
    }
}
