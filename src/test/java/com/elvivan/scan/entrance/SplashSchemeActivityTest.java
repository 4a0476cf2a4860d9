/*
 * Hands files in through VIEW intents and checks where SplashSchemeActivity routes them. When the
 * user is logged in it opens the main screen with the file's type and path as extras. The main
 * screen then shows its PDF import popup and the file appears in the out-file store. When the user
 * is logged out it opens the splash instead. A content uri with no file behind it and a file with
 * no MIME type still route on, and the typeless file's path is kept as the pending path.
 */
package com.elvivan.scan.entrance;

import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.document.data.OutFileRepository;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.scan.entrance.activity.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A file that another app hands in (a VIEW intent) reaches the main screen, which offers and lists it. */
@RunWith(RobolectricTestRunner.class)
public class SplashSchemeActivityTest {

    @Test
    public void aPdfHandedInByAnotherAppIsOfferedAndListed() throws Exception {
        BackendServer.start();
        AppSettings.setAdvertSwitch(true);
        AppSettings.setLoggedIn(true);
        // The app's cache directory is writable inside Robolectric's sandbox, so the file really
        // exists there.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "handed.pdf");
        // Writes only a PDF header line and an end marker: enough for a file with PDF content.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes("US-ASCII"));
        Intent view = new Intent(Intent.ACTION_VIEW);
        // setDataAndType sets both at once. Calling setData alone would clear the type that the
        // PDF filter matches on.
        view.setDataAndType(Uri.fromFile(pdf), "application/pdf");
        // Android hands the intent to the activity whose filter answers it.
        String answering = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(SplashSchemeActivity.class.getName(), answering);
        Activity scheme = Robolectric.buildActivity(SplashSchemeActivity.class, view).setup().get();
        settle(1);
        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertNotNull("the scheme splash opens the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("application/pdf", next.getStringExtra("out_type"));
        // The path extra must be the absolute path of the handed-in file, derived from its file
        // uri.
        assertEquals(pdf.getAbsolutePath(), next.getStringExtra("out_real_path"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle(2);
        // The popup is reached through a field of the activity, read directly after the main
        // screen has settled.
        assertTrue("the PDF import popup shows", main.pdfImportPopup.isShow());
        List<String> listed = new ArrayList<>();
        OutFileRepository.queryNonWxOutFilesAsync(files -> files.forEach(f -> listed.add(f.getTitle())), null);
        // The query answers through its callback, so the test settles first and then compares the
        // collected titles.
        settle(1);
        // Equality with a one-element list also shows that the file was recorded exactly once.
        assertEquals(List.of("handed.pdf"), listed);
    }

    /** A content uri that names no readable file (another app's provider) still opens the next screen. */
    @Test
    public void aHandedInUriWithNoFileBehindItStillGoesOn() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW);
        // No provider answers this authority in the test, so no file can be read behind the uri.
        view.setDataAndType(Uri.parse("content://com.example.files/shared/1"), "application/pdf");
        AppSettings.setLoggedIn(false);
        Activity splash = Robolectric.buildActivity(SplashSchemeActivity.class, view).setup().get();
        // Logged out, the scheme splash hands over to the full splash.
        assertEquals(SplashNewActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        AppSettings.setLoggedIn(true);
        // The same unreadable uri, now logged in, goes to the main screen. The login flag decides
        // the route, not whether the file could be read.
        Activity redirect = Robolectric.buildActivity(SplashSchemeActivity.class, view).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(redirect).getNextStartedActivity().getComponent().getClassName());
    }

    /** A file handed in with no MIME type still opens the next screen. */
    @Test
    public void aFileHandedInWithNoTypeStillGoesOn() throws Exception {
        AppSettings.setLoggedIn(false);
        // This constructor sets only the data uri, so the intent's type stays null.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/Download/a.pdf"));
        Activity splash = Robolectric.buildActivity(SplashSchemeActivity.class, view).setup().get();
        assertEquals(SplashNewActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The uri's path is stored as the pending path, so the file is still known after the
        // splash has run.
        assertEquals("/sdcard/Download/a.pdf", AppSettings.getPendingPath());
    }
}
