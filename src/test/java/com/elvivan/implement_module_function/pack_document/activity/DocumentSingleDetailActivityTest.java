/*
 * Drives the single-page screen that DocumentDetailActivity opens. It checks four things: sharing
 * the shown page, sharing it as a PDF, saving it as a named PDF record, and writing it to the
 * device's image collection. Each case first clears the store and makes a fresh document with
 * Documents.make, whose pages are small PNG files. It then opens the screen at one page position.
 * Work that runs on other threads is awaited with settleUntil and a condition, not with a fixed
 * settle. Shared files are checked through Screens.target and Screens.streams, which unwrap a
 * chooser and read its EXTRA_STREAM values.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.elvivan.implement_module_function.R;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.start.AppStartTest;
import io.realm.Realm;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One page of a document, opened from the page grid: share it, or save it as a PDF under a name (the rename popup). */
@RunWith(RobolectricTestRunner.class)
public class DocumentSingleDetailActivityTest {

    /** Opened as DocumentDetailActivity opens it: the document's pages, the tapped position, the document id. */
    private Activity open(RealmFoldBean fold, int pos) throws Exception {
        // The pages are copied into an ArrayList so they can go into the intent as one list extra.
        // pos chooses the page shown, and currentId names its document.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentSingleDetailActivity.class)
                .putExtra("data", new ArrayList<RealmFileBean>(fold.getImages()))
                .putExtra("pos", pos)
                .putExtra("currentId", fold.getId());
        Activity screen = Robolectric.buildActivity(DocumentSingleDetailActivity.class, intent).setup().get();
        AppStartTest.settle(1);
        return screen;
    }

    @Test
    public void shareSendsTheShownPage() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean fold = Documents.make("Alpha", 2);
        Activity screen = open(fold, 1);
        // Page position 1 of the two pages is shown as "02" in the index label.
        assertEquals("02", ((TextView) screen.findViewById(com.elvivan.module.common.R.id.tv_index)).getText().toString());

        // Twice: the sheet, built once, shares again after it has closed.
        for (int time = 0; time < 2; time++) {
            // The click goes straight to the view, not through the window. The sheet it opens is
            // read from a laid-out root on the next line.
            screen.findViewById(R.id.tv_share).performClick();
            AppStartTest.settle(1);
            View root = Screens.root(screen);
            assertNotNull(Screens.withText(root, "选择要分享的格式"));
            // The third choice is the page itself ("原图").
            ViewGroup choices = (ViewGroup) Screens.last(root, com.elvivan.module.common.R.id.recycler_view);
            Screens.rowOf(choices, "原图").performClick();
            AppStartTest.settle(1);

            // Screens.nextStarted takes the started intent from the screen or the application.
            // Screens.target then unwraps a chooser to the share intent inside it.
            Intent share = Screens.target(Screens.nextStarted(screen));
            assertNotNull("a share sheet opens", share);
            List<Uri> streams = Screens.streams(share);
            assertEquals(1, streams.size());
            // The one stream's last path segment is the shown page's file name. For the document
            // "Alpha" at pos 1 that is Alpha_1.png, made by Documents.png.
            assertEquals(new File(fold.getImages().get(1).getImage()).getName(), streams.get(0).getLastPathSegment());
        }
    }

    @Test
    public void pdfIsStoredUnderTheGivenName() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean fold = Documents.make("Beta", 1);
        Activity screen = open(fold, 0);

        // This click makes the PDF first; the name popup follows it.
        screen.findViewById(R.id.tv_pdf).performClick();
        // The PDF is made on a background thread; the name popup shows with it.
        AppStartTest.settleUntil(() -> Screens.last(Screens.root(screen), com.elvivan.module.common.R.id.name_input) != null, 60);
        View root = Screens.root(screen);
        // Screens.last returns the last shown match in the tree, which is the popup on top, not
        // any hidden copy of the layout.
        EditText name = (EditText) Screens.last(root, com.elvivan.module.common.R.id.name_input);
        assertNotNull("the name popup opens", name);
        // The typed name becomes the stored record's title, and the query below looks it up by
        // that title.
        name.setText("Contract");
        Screens.last(root, com.elvivan.module.common.R.id.confirm_button).performClick();
        // The file is kept on an IO thread before it is recorded.
        AppStartTest.settleUntil(() -> Realm.getDefaultInstance().where(RealmWordBean.class)
                .equalTo("title", "Contract").findFirst() != null, 60);

        // The record is read again once the wait has seen it; findFirst returns the first match if
        // several share the title.
        RealmWordBean saved = Realm.getDefaultInstance().where(RealmWordBean.class)
                .equalTo("title", "Contract").findFirst();
        assertNotNull("the PDF is stored under the new name", saved);
        assertEquals(2, saved.getFileType());
        assertTrue(saved.getWordPath().endsWith(".pdf"));
        // File.length returns 0 for a missing file, so this checks both that the PDF exists and
        // that it has content.
        assertTrue(new File(saved.getWordPath()).length() > 0);
    }

    @Test
    public void sharesThePageAsAPdf() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean fold = Documents.make("Gamma", 2);
        Activity screen = open(fold, 0);
        screen.findViewById(R.id.tv_share).performClick();
        AppStartTest.settle(1);
        ViewGroup choices = (ViewGroup) Screens.last(Screens.root(screen), com.elvivan.module.common.R.id.recycler_view);
        // The row is found by its text, so the check does not depend on the order of the choices.
        Screens.rowOf(choices, "PDF文件").performClick();
        // The PDF is made on a background thread; the share sheet opens with it.
        AppStartTest.settleUntil(() -> Screens.started(screen), 60);
        Intent share = Screens.target(Screens.nextStarted(screen));
        assertNotNull("a share sheet opens", share);
        // A single PDF is expected, so only the first stream is read.
        Uri pdf = Screens.streams(share).get(0);
        assertTrue(pdf.getLastPathSegment().endsWith(".pdf"));
        try (java.io.InputStream in = screen.getContentResolver().openInputStream(pdf)) {
            assertEquals("%PDF", new String(in.readNBytes(4), "US-ASCII"));
        }
    }

    @Test
    public void savesThePageToTheAlbum() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean fold = Documents.make("Delta", 2);
        // The shadow content resolver stands in for the media store. It records inserts and
        // returns streams that were registered for given URIs.
        org.robolectric.shadows.ShadowContentResolver album = org.robolectric.Shadows.shadowOf(
                ApplicationProvider.getApplicationContext().getContentResolver());
        // The first insert gets id 1, so its URI is EXTERNAL_CONTENT_URI/1. That is the URI
        // registered on the next line, and the bytes written to it land in the buffer.
        album.setNextDatabaseIdForInserts(1);
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        album.registerOutputStream(android.content.ContentUris.withAppendedId(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written);
        Activity screen = open(fold, 1);
        screen.findViewById(R.id.tv_album).performClick();
        AppStartTest.settle(1);
        // Saving runs within a single settle, and then the success toast is the latest one.
        assertEquals("保存至本地成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, album.getInsertStatements().size());
        File page = new File(fold.getImages().get(1).getImage());
        // The inserted row's DISPLAY_NAME is the page's file name: for "Delta" at pos 1,
        // Delta_1.png.
        assertEquals(page.getName(), album.getInsertStatements().get(0).getContentValues()
                .getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME));
        // The buffer must match the page file byte for byte, so the page is stored as it is on
        // disk.
        org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(page.toPath()), written.toByteArray());
    }
}
