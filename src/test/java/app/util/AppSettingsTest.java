package app.util;

import static com.elvivan.start.AppStartTest.settleUntil;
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
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings a login stores: the user, and the server's switches (backend data/switches.json). */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private static void logIn(String mobile) throws Exception {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) page.findViewById(R.id.et_phone)).setText(mobile);
        page.findViewById(R.id.send_sms_code).performClick();
        settleUntil(() -> BackendServer.sentCode(mobile) != null, 60);
        ((TextView) page.findViewById(R.id.et_code)).setText(BackendServer.sentCode(mobile));
        page.findViewById(R.id.user_agreement).performClick();
        page.findViewById(R.id.mobile_login).performClick();
        // The login, then the switches it loads (or fails to), answer on the backend's threads; then the page closes.
        settleUntil(page::isFinishing, 60);
    }

    /** A copy of the backend's data, so that one file can be taken away. */
    private static File copyOfTheBackendData() throws Exception {
        Path from = Paths.get("stubs/backend/data");
        Path to = Files.createTempDirectory("backend-data");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        return to.toFile();
    }

    @Test
    public void aLoginStoresTheUserAndTheServersSwitches() throws Exception {
        File data = copyOfTheBackendData();
        System.setProperty(BackendServer.DATA_DIR_PROPERTY, data.getAbsolutePath());
        BackendServer.start();

        logIn("13900139000");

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

        // When the switches can't be had, the ad and feature switches return to their defaults
        // and the retry count keeps its stored value.
        assertTrue(new File(data, "switches.json").delete());
        logIn("13900139001");

        assertTrue(AppSettings.isLoggedIn());
        assertFalse(AppSettings.isAddWatermark());
        assertTrue(AppSettings.isHotSplashADShow());
        assertEquals(15, AppSettings.getHotSplashADShowTime());
        assertEquals(3, AppSettings.getFaceRetryCount());
    }
}
