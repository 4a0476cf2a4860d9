package com.elvivan.scan.entrance;

import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.util.AppSettings;
import backend.BackendServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A file that another app hands in (a VIEW intent) reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashSchemeActivityTest {

    @Test
    public void aPdfHandedInByAnotherAppReachesTheMainScreen() throws Exception {
        BackendServer.start();
        AppSettings.setAdvertSwitch(true);
        AppSettings.setLoggedIn(true);
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "handed.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes("US-ASCII"));
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(Uri.fromFile(pdf), "application/pdf");
        Activity scheme = Robolectric.buildActivity(SplashSchemeActivity.class, view).setup().get();
        settle(1);
        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertNotNull("the scheme splash opens the next screen", next);
        assertEquals("com.elvivan.scan.entrance.activity.MainActivity", next.getComponent().getClassName());
        assertEquals("application/pdf", next.getStringExtra("out_type"));
        assertEquals(pdf.getAbsolutePath(), next.getStringExtra("out_real_path"));
    }
}
