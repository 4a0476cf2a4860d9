/*
 * Robolectric tests for the imported-files list screen. Each test starts the local backend and
 * seeds import records through OutFileRepository, or clears them. It then builds the activity and
 * lets queued work run with AppStartTest.settle. Rows and started intents are then read through
 * the Screens helpers. One test follows a PDF handed to the main screen through its import popup
 * to this list. Another checks that touchOutFile still calls back for an id with no record, and
 * the last expects only the empty view once the Realm database is cleared.
 */
package com.elvivan.implement_module_function.document_results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.test.core.app.ApplicationProvider;
import app.document.data.OutFileRepository;
import backend.BackendServer;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.module.common.R;
import com.elvivan.start.AppStartTest;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Files imported from other apps: listed, and a tapped PDF offered for conversion. */
@RunWith(RobolectricTestRunner.class)
public class DocumentOutFileActivityTest {

    /**
     * Writes a four-byte file that begins with the PDF marker into the app's files directory,
     * overwriting any file of that name, and returns its absolute path so a record can point at a
     * real file.
     */
    private static String file(String name) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {'%', 'P', 'D', 'F'});
        }
        return file.getAbsolutePath();
    }

    @Test
    public void listsImportedFilesAndConvertsAPdf() throws Exception {
        BackendServer.start();
        // Stored as the import paths store them; files from WeChat have their own list.
        String pdf = file("contract.pdf");
        // The two save calls fill separate lists, and the checks below expect the screen to show
        // only the saveOutFile list, so chat.pdf must be absent.
        OutFileRepository.saveOutFile("contract.pdf", pdf, "4B", 2);
        OutFileRepository.saveWxOutFile("chat.pdf", file("chat.pdf"), "4B", 2);
        Activity screen = Robolectric.buildActivity(DocumentOutFileActivity.class).setup().get();
        // One settle round lets the list's first load reach the adapter before any row text is
        // read.
        AppStartTest.settle(1);
        View root = Screens.root(screen);
        ViewGroup list = root.findViewById(R.id.recycler_view);
        assertTrue(Screens.texts(list).contains("contract.pdf"));
        assertFalse(Screens.texts(list).contains("chat.pdf"));

        // Tapping the row opens the action choices, and the conversion entry is then found by its
        // text under a root taken after the tap.
        Screens.rowOf(list, "contract.pdf").performClick();
        AppStartTest.settle(1);
        Screens.withText(Screens.root(screen), "PDF转Word").performClick();
        AppStartTest.settle(1);
        Intent next = Screens.nextStarted(screen);
        assertNotNull("the conversion screen opens", next);
        // These extras are what the conversion screen receives: the chosen file's path and name,
        // source type 3 and conversion type 2; getIntExtra defaults to 0, so a missing extra fails
        // the check.
        assertEquals("com.elvivan.implement_module_function.document_change.DocumentChangeActivity",
                next.getComponent().getClassName());
        assertEquals(pdf, next.getStringExtra("file_path_change"));
        assertEquals("contract.pdf", next.getStringExtra("file_name_change"));
        assertEquals(3, next.getIntExtra("file_from_type", 0));
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void aPdfHandedInByAnotherAppIsListedWithTheImportedFiles() throws Exception {
        BackendServer.start();
        String pdf = file("handed.pdf");
        OutFileRepository.saveOutFile("earlier.pdf", file("earlier.pdf"), "4B", 2);
        // As the scheme splash hands a VIEW intent's file to the main screen.
        Intent handed = new Intent(ApplicationProvider.getApplicationContext(), com.elvivan.scan.entrance.activity.MainActivity.class)
                .putExtra("out_path", pdf).putExtra("out_type", "application/pdf").putExtra("out_real_path", pdf);
        // The main screen is built with the handed intent, so its out_path, out_type and
        // out_real_path extras are present when it starts.
        com.elvivan.scan.entrance.activity.MainActivity main =
                Robolectric.buildActivity(com.elvivan.scan.entrance.activity.MainActivity.class, handed).setup().get();
        // The import popup shows after a delay timed on an RxJava thread.
        AppStartTest.settleUntil(() -> Screens.withText(Screens.root(main), "查看导入的文件") != null, 60);
        View seeImported = Screens.withText(Screens.root(main), "查看导入的文件");
        assertNotNull("the import popup offers the imported files", seeImported);
        seeImported.performClick();
        AppStartTest.settle(1);
        // Robolectric does not deliver started intents, so the intent from the popup's tap is
        // passed back to the main screen by hand, and the intent started after that must be the
        // imported-files list.
        main.onNewIntent(Screens.nextStarted(main));
        AppStartTest.settle(1);
        Intent list = Screens.nextStarted(main);
        assertEquals(DocumentOutFileActivity.class.getName(), list.getComponent().getClassName());

        // The list is built from the exact intent the main screen produced, so whatever that
        // intent carries is part of the test.
        Activity screen = Robolectric.buildActivity(DocumentOutFileActivity.class, list).setup().get();
        AppStartTest.settle(1);
        ViewGroup rows = Screens.root(screen).findViewById(R.id.recycler_view);
        assertTrue(Screens.texts(rows).contains("handed.pdf"));
        assertTrue(Screens.texts(rows).contains("earlier.pdf"));
    }

    @Test
    public void aFileWhoseRecordIsGoneStillGoesOn() throws Exception {
        // The list may still show a file that another screen has deleted since.
        boolean[] told = new boolean[1];
        // No record has this id, yet the callback must still run once queued work has settled.
        OutFileRepository.touchOutFile("deleted-meanwhile", () -> told[0] = true);
        AppStartTest.settle(1);
        assertTrue("the chosen conversion goes on", told[0]);
    }

    @Test
    public void withNoImportedFilesShowsTheEmptyView() throws Exception {
        BackendServer.start();
        // Deletes every Realm object, not only import records, so nothing left by an earlier test
        // can show up as a row.
        io.realm.Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        Activity screen = Robolectric.buildActivity(DocumentOutFileActivity.class).setup().get();
        AppStartTest.settle(1);
        androidx.recyclerview.widget.RecyclerView rows = Screens.root(screen).findViewById(R.id.recycler_view);
        // With no rows the adapter still reports one item, the empty view, and no row text is
        // found.
        assertEquals("only the empty view", 1, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(rows).isEmpty());
    }
}
