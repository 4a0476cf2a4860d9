package app.network;

import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.scan.R;
import com.elvivan.scan.entrance.activity.LoginActivity;
import java.net.ServerSocket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A request that cannot reach the server tells the user so, and changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class RequestErrorsTest {

    @Test
    public void aLoginWithTheServerUnreachableShowsTheNetworkText() throws Exception {
        BackendServer.start();
        int closedPort;
        try (ServerSocket probe = new ServerSocket(0)) {
            closedPort = probe.getLocalPort();
        }
        System.setProperty(BackendServer.BASE_URL_PROPERTY, "http://127.0.0.1:" + closedPort + "/index.php");

        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) page.findViewById(R.id.et_phone)).setText("13700137000");
        page.findViewById(R.id.send_sms_code).performClick();
        // The refused connection is found on the HTTP client's threads.
        settleUntil(() -> "网络不给力，请稍候重试".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("网络不给力，请稍候重试", ShadowToast.getTextOfLatestToast());

        ((TextView) page.findViewById(R.id.et_code)).setText("123456");
        page.findViewById(R.id.user_agreement).performClick();
        int toasts = ShadowToast.shownToastCount();
        page.findViewById(R.id.mobile_login).performClick();
        settleUntil(() -> ShadowToast.shownToastCount() > toasts, 60);
        assertEquals("网络不给力，请稍候重试", ShadowToast.getTextOfLatestToast());
        assertFalse(AppSettings.isLoggedIn());
        assertFalse(page.isFinishing());
    }
}
