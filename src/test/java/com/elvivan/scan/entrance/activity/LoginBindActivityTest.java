/*
 * Exercises LoginBindActivity in its two forms. With bindType 1 it binds a phone through the SMS
 * code flow and ends logged in under a masked user name. Built with no extras, it shows the
 * mandatory-bind title and refuses Back. The code comes from BackendServer.sentCode once the
 * backend has sent it.
 */
package com.elvivan.scan.entrance.activity;

import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.scan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginBindActivityTest {

    @Test
    public void bindsThePhoneWithTheCodeTheBackendSent() throws Exception {
        BackendServer.start();
        // As the Mine page opens it when one-key login is unavailable.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LoginBindActivity.class)
                .putExtra("bindType", 1);
        LoginBindActivity page = Robolectric.buildActivity(LoginBindActivity.class, intent).setup().get();
        // The extra is already in the public bindType field after setup.
        assertEquals(1, page.bindType);
        TextView phone = page.findViewById(R.id.et_phone);
        TextView code = page.findViewById(R.id.et_code);

        // Empty fields are checked in order, phone first and then code, and each click yields one
        // toast.
        page.findViewById(R.id.mobile_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800138002");
        page.findViewById(R.id.mobile_login).performClick();
        // No code has been requested yet, so this toast depends only on the empty code field.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.send_sms_code).performClick();
        settleUntil(() -> BackendServer.sentCode("13800138002") != null, 60);
        String sent = BackendServer.sentCode("13800138002");
        assertNotNull("the backend sent a code", sent);

        // The agreement is ticked and the code typed before the final click; both must be in place
        // before that click.
        page.findViewById(R.id.user_agreement).performClick();
        code.setText(sent);
        page.findViewById(R.id.mobile_login).performClick();
        // The login, then the switches it loads; then the page closes.
        settleUntil(page::isFinishing, 60);
        assertTrue("bound and logged in", AppSettings.isLoggedIn());
        // The stored name keeps the first three and last four digits and masks the rest:
        // 13800138002 becomes 138****8002.
        assertEquals("138****8002", AppSettings.INSTANCE.getUserName());
        assertTrue("the bind page closes", page.isFinishing());
    }

    @Test
    public void aMandatoryBindRefusesBack() throws Exception {
        // No extras and no backend start: the mandatory form needs neither to show its title and
        // refuse Back.
        LoginBindActivity page = Robolectric.buildActivity(LoginBindActivity.class).setup().get();
        assertEquals("请绑定手机号", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // Back only shows the toast; isFinishing staying false shows the page did not close.
        page.onBackPressed();
        assertEquals("根据国家相关法律法规，请绑定手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }
}
