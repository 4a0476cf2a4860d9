/*
 * Drives LoginActivity through Robolectric against BackendServer, which keeps each SMS code it
 * sends so that sentCode can hand it back for typing in. The first test walks the checks in order:
 * an empty phone, a sent code, a wrong code and then the right one. The second test leaves the
 * agreement unticked and logs in through the popup that this brings up. Each step is a click
 * followed by a settleUntil wait, because the backend answers on its own threads.
 */
package com.elvivan.scan.entrance.activity;

import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.scan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void logsInWithThePhoneNumberAndTheSmsCodeTheBackendSent() throws Exception {
        BackendServer.start();
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView phone = page.findViewById(R.id.et_phone);
        TextView code = page.findViewById(R.id.et_code);

        // With nothing typed and the agreement unticked, the toast asks for the phone, so the
        // phone check comes before the code and agreement checks.
        page.findViewById(R.id.mobile_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        phone.setText("13800138000");
        page.findViewById(R.id.send_sms_code).performClick();
        // The backend sends the code and answers on its own threads; then the countdown starts.
        settleUntil(() -> BackendServer.sentCode("13800138000") != null
                && ((TextView) page.findViewById(R.id.send_sms_code)).getText().toString().startsWith("重新获取"), 60);
        String sent = BackendServer.sentCode("13800138000");
        assertNotNull("the backend sent a code", sent);
        assertTrue(((TextView) page.findViewById(R.id.send_sms_code)).getText().toString().startsWith("重新获取"));

        // Ticked here so that both login attempts below are judged on the code alone, unlike the
        // second test, which leaves it unticked.
        page.findViewById(R.id.user_agreement).performClick();
        // Appending a digit always gives a code different from the sent one, for example 123456
        // becomes 1234569, so the backend's refusal is what gets tested.
        code.setText(sent + "9");
        page.findViewById(R.id.mobile_login).performClick();
        settleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppSettings.isLoggedIn());
        // A refused login must also end the loading: lottie_loading goes back to GONE.
        assertEquals("the loading stops", View.GONE, page.findViewById(R.id.lottie_loading).getVisibility());

        code.setText(sent);
        page.findViewById(R.id.mobile_login).performClick();
        // The login, then the switches it loads; then the page closes.
        settleUntil(page::isFinishing, 60);
        assertTrue("logged in", AppSettings.isLoggedIn());
        assertTrue("the login page closes", page.isFinishing());
    }

    @Test
    public void withTheAgreementUntickedThePopupAsksAndItsButtonLogsIn() throws Exception {
        BackendServer.start();
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) page.findViewById(R.id.et_phone)).setText("13800138009");
        page.findViewById(R.id.send_sms_code).performClick();
        settleUntil(() -> BackendServer.sentCode("13800138009") != null, 60);
        ((TextView) page.findViewById(R.id.et_code)).setText(BackendServer.sentCode("13800138009"));
        // With the agreement unticked, this click does not log in; as the next assertions show, it
        // brings up a popup instead.
        page.findViewById(R.id.mobile_login).performClick();
        settle(1);
        assertFalse(AppSettings.isLoggedIn());
        // The button's id comes from the common module's R and is looked up under the window's
        // decor view, where the popup's views are found.
        TextView start = page.getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.start_login_button);
        assertEquals("同意并登录", start.getText().toString());
        // performClick would work even on a view with zero width, so the width check is what
        // proves the layout gave the button room for a real tap.
        assertTrue("the button has room to be tapped", start.getWidth() > 0);
        start.performClick();
        settleUntil(AppSettings::isLoggedIn, 60);
        assertTrue("logged in", AppSettings.isLoggedIn());
    }
}
