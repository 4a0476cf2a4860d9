package com.elvivan.implement_module_function.pack_mine.activity;

import static com.elvivan.implement_module_function.pack_document.activity.Screens.last;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.nextStarted;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.root;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.withText;
import static com.elvivan.scan.entrance.SplashGuideTest.backendWithSwitches;
import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.pay.PayDispatcher;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.scan.R;
import com.elvivan.scan.entrance.SplashNewActivity;
import com.elvivan.scan.entrance.activity.MainActivity;
import com.elvivan.start.AppStartTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP centre's payment branches as a tourist meets them from Mine: a WeChat payment comes back
 * cancelled; with the payment stand-ins answering paid (this test's own switch), the retain
 * offer's purchase asks the tourist to bind a phone by SMS code. A class of its own: the tourist
 * comes from a first start's splash, and the centre's cold-start offer shows once a process, so
 * neither can follow VipJobsTest's cases in one JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPaymentBranchesTest {

    @Before
    public void routeFromThisApplication() throws Exception {
        AppStartTest.routeFromThisApplication();
    }

    @After
    public void paymentsCancelledAgain() {
        PayDispatcher.setPaidInTest(false);
    }

    @Test
    public void aTouristsWeChatPaymentIsCancelledAndAPaidOneAsksToBindAPhone() throws Exception {
        backendWithSwitches("tourist-vip", "login_method", "0", "openscreen", "0");
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        settle(3);
        splash.getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.tv_agree).performClick();
        // The splash logs the tourist in with the backend, then opens its next screen.
        AppStartTest.settleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 60);
        assertTrue("a tourist", AppSettings.needBindMobile());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        main.findViewById(R.id.tab_mine).performClick();
        settle(3);
        nextStarted(main);
        main.findViewById(R.id.open_vip).performClick();
        Intent intent = nextStarted(main);
        assertEquals(VIPCenterActivity.class.getName(), intent.getComponent().getClassName());
        VIPCenterActivity vip = Robolectric.buildActivity(VIPCenterActivity.class, intent).setup().get();
        AppStartTest.settleUntil(() -> withText(root(vip), "开通即同意《用户协议》，365天会员") != null, 60);
        vip.findViewById(R.id.wx_pay_layout).performClick();
        AppStartTest.settleUntil(vip.findViewById(R.id.wx_pay_layout)::isSelected, 60);
        String before = BackendServer.orders();
        withText(root(vip), "终身使用").performClick();
        AppStartTest.settleUntil(() -> !BackendServer.orders().equals(before) && withText(root(vip), "支付中") == null, 60);
        assertFalse("a cancelled WeChat payment leaves the user unpaid", AppSettings.isVip());
        assertFalse(vip.isFinishing());

        // Leaving unpaid offers the retain popup; its purchase, paid, asks the tourist for a phone.
        vip.onBackPressed();
        settle(2);
        PayDispatcher.setPaidInTest(true);
        withText(root(vip), "立即开通").performClick();
        // 开通成功, then the phone's popup once the backend's upgrade offer (none) is in.
        AppStartTest.settleUntil(() -> last(root(vip), R.id.et_mobile) != null, 60);
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        View mobile = last(root(vip), R.id.et_mobile);
        assertNotNull("the tourist is asked to bind a phone", mobile);
        ((TextView) mobile).setText("13800138301");
        last(root(vip), R.id.send_sms_code).performClick();
        AppStartTest.settleUntil(() -> BackendServer.sentCode("13800138301") != null, 60);
        ((TextView) last(root(vip), R.id.et_sms_code)).setText(BackendServer.sentCode("13800138301"));
        last(root(vip), R.id.user_agreement).performClick();
        last(root(vip), R.id.mobile_login).performClick();
        AppStartTest.settleUntil(() -> !AppSettings.needBindMobile(), 60);
        assertFalse("the phone is bound", AppSettings.needBindMobile());
    }
}
