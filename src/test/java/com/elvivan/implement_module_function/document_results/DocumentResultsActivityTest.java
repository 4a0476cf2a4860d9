/*
 * Robolectric tests for the converted-files list. The result helper writes a file and stores a
 * RealmWordBean that points at it. Each test then builds the activity and drives taps through the
 * Screens helpers, checking the started intents, the Realm records and the empty view. In the
 * first test the steps depend on their order: the row selected for sharing is still selected when
 * the delete button is tapped, so one selection serves both the share and the delete.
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
import backend.BackendServer;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.start.AppStartTest;
import io.realm.Realm;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list of converted files: open, share and delete one. */
@RunWith(RobolectricTestRunner.class)
public class DocumentResultsActivityTest {

    /** A converted file and its record, as the converters store them. */
    private static RealmWordBean result(String title, String fileName, int fileType, long time) throws Exception {
        // The file takes the given name while the record's primary key is the title plus "-id", so
        // titles must differ within one test or createObject fails on a duplicate key.
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("converted " + title).getBytes(StandardCharsets.UTF_8));
        }
        Realm.getDefaultInstance().executeTransaction(r -> {
            RealmWordBean bean = r.createObject(RealmWordBean.class, title + "-id");
            bean.setTitle(title);
            bean.setWordPath(file.getAbsolutePath());
            bean.setFileType(fileType);
            bean.setUpdateTime(time);
        });
        // Re-reads the managed record by its id from the default Realm; the tests here do not use
        // the returned value.
        return Realm.getDefaultInstance().where(RealmWordBean.class).equalTo("id", title + "-id").findFirst();
    }

    @Test
    public void listsOpensSharesAndDeletesFiles() throws Exception {
        BackendServer.start();
        // Update times 1000, 2000 and 3000 give the newest-first order Sheet, Scan, Report that
        // the loop below checks.
        result("Report", "report_1.docx", 1, 1000);
        result("Scan", "scan_1.pdf", 2, 2000);
        result("Sheet", "sheet_1.xlsx", 3, 3000);
        Activity screen = Robolectric.buildActivity(DocumentResultsActivity.class).setup().get();
        AppStartTest.settle(1);
        View root = Screens.root(screen);
        ViewGroup list = root.findViewById(R.id.recycler_view);
        // All three at once, one whole row each, newest first.
        assertEquals(3, list.getChildCount());
        String[] titles = {"Sheet", "Scan", "Report"};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            // The first text found in each row is taken as its title.
            assertEquals("one row per result", titles[i], Screens.texts(row).get(0));
            // A row shows whole when its top is at or below the list's top and its bottom is at or
            // above the list's height.
            assertTrue("the row shows whole in the list", row.getTop() >= 0 && row.getBottom() <= list.getHeight());
        }
        assertEquals(View.GONE, root.findViewById(R.id.empty_view).getVisibility());
        assertFalse("no share or delete before a selection", root.findViewById(R.id.sharefile).isShown());

        // Open: a copy named after the title goes to a viewer.
        Screens.rowOf(list, "Report").performClick();
        AppStartTest.settle(1);
        // The stored file is report_1.docx, but the viewed URI must end in Report.docx: the viewer
        // gets a copy named after the title that keeps the stored extension.
        Intent view = Screens.nextStarted(screen);
        assertNotNull("the file opens", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("Report.docx", view.getData().getLastPathSegment());

        // Share: the selected file, under its title.
        Screens.root(screen);
        // Selection starts from the row's select icon, not from the row itself, and only then is
        // the share button shown.
        Screens.rowOf(list, "Report").findViewById(R.id.iv_select).performClick();
        assertTrue(root.findViewById(R.id.sharefile).isShown());
        root.findViewById(R.id.sharefile).performClick();
        // The copy to share is made on an IO thread; the share sheet opens after it.
        AppStartTest.settleUntil(() -> Screens.started(screen), 60);
        // The started intent passes through Screens.target before its streams are read; the first
        // stream must be the copy named after the title.
        Intent share = Screens.target(Screens.nextStarted(screen));
        assertNotNull("a share sheet opens", share);
        assertEquals("Report.docx", Screens.streams(share).get(0).getLastPathSegment());

        // Delete, after confirming.
        root.findViewById(R.id.removefile).performClick();
        AppStartTest.settle(1);
        // Screens.last picks the last shown confirm button, which is the one in the confirmation
        // dialog.
        Screens.last(Screens.root(screen), R.id.tv_confirm).performClick();
        AppStartTest.settle(1);
        // The record must be gone from Realm, and after the root is read again the list keeps Scan
        // and drops only Report.
        assertTrue(Realm.getDefaultInstance().where(RealmWordBean.class).equalTo("title", "Report").findAll().isEmpty());
        Screens.root(screen);
        assertFalse(Screens.texts(list).contains("Report"));
        assertTrue(Screens.texts(list).contains("Scan"));
    }

    @Test
    public void deletingTheLastFileShowsTheEmptyState() throws Exception {
        BackendServer.start();
        // Removes only RealmWordBean records, so the single Report added next is the last file on
        // the list.
        Realm.getDefaultInstance().executeTransaction(r -> r.delete(RealmWordBean.class));
        result("Report", "report_2.docx", 1, 1000);
        Activity screen = Robolectric.buildActivity(DocumentResultsActivity.class).setup().get();
        AppStartTest.settle(1);
        View root = Screens.root(screen);
        assertEquals(View.GONE, root.findViewById(R.id.empty_view).getVisibility());

        Screens.rowOf(root.findViewById(R.id.recycler_view), "Report").findViewById(R.id.iv_select).performClick();
        root.findViewById(R.id.removefile).performClick();
        AppStartTest.settle(1);
        Screens.last(Screens.root(screen), R.id.tv_confirm).performClick();
        AppStartTest.settle(1);
        assertTrue(Realm.getDefaultInstance().where(RealmWordBean.class).findAll().isEmpty());
        // The empty view, hidden while one file was listed, must show once the last record is
        // deleted.
        assertEquals(View.VISIBLE, root.findViewById(R.id.empty_view).getVisibility());
    }
}
