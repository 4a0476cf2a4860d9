package app.util;

import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.elvivan.scan.R;
import com.elvivan.scan.entrance.activity.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings a login stores: the user, and the server's switches (backend data/switches.json). */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void aLoginStoresTheUserAndTheServersSwitches() throws Exception {
        BackendServer.start();
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) page.findViewById(R.id.et_phone)).setText("13900139000");
        page.findViewById(R.id.send_sms_code).performClick();
        settle(2);
        ((TextView) page.findViewById(R.id.et_code)).setText(BackendServer.sentCode("13900139000"));
        page.findViewById(R.id.user_agreement).performClick();
        page.findViewById(R.id.mobile_login).performClick();
        settle(3);

        assertTrue(AppSettings.isLoggedIn());
        // The switches as served: watermark on, hot-start splash off, 3 retries.
        assertTrue(AppSettings.isAddWatermark());
        assertFalse(AppSettings.isHotSplashADShow());
        assertTrue(AppSettings.isDoubleSplashADShow());
        assertEquals(3, AppSettings.getFaceRetryCount());

        // They are kept in the app's store, so they outlive the process.
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences store = context.getSharedPreferences("mmkv_" + context.getPackageName(), Context.MODE_PRIVATE);
        assertTrue(store.getBoolean("isAddWatermark", false));
        assertEquals(3, store.getInt("faceRetryCount", 0));
        assertTrue(store.getBoolean("isLogin", false));
    }
}
