/*
 * Robolectric tests, with native graphics so real pictures and files are decoded, for the screen
 * that shows a document's pages. The helpers build a document whose pages get update times from
 * 1000 upward and open the screen with its id. They tap the last shown view with an id and read
 * the stored pages in updateTime order, the order the screen loads them in. The tests cover
 * selection, reordering, deleting, saving to the album, the share formats and the VIP check on PDF
 * and Word. They also cover the PDF writer, Word conversion on the server and the page editor.
 * They check Realm, MediaStore inserts seen by the shadow content resolver, files in the
 * StorageDirs folders and started intents. After each test the user is made unpaid again and the
 * document folder is emptied.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import static com.elvivan.implement_module_function.pack_document.activity.DocumentInnerActivityTest.texts;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowContentResolver;
import util.StorageDirs;
import callback.ExportCallback;
import export.ExportTask;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.picedit.edit.PicEditMutipleActivity;
import com.elvivan.picedit.edit.PicEditTest;
import com.elvivan.implement_module_function.R;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import io.realm.Realm;
import io.realm.Sort;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A document's pages: reorder, delete, save to the album and export. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentDetailActivityTest {

    /** A document whose pages carry its title (as the camera's edit screen stores them), in a fixed order. */
    static RealmFoldBean document(String title, int pages) throws Exception {
        // Page i gets update time 1000 + i, so three pages get 1000, 1001 and 1002, and the
        // updateTime sort in storedPages matches the order they were made.
        RealmFoldBean fold = Documents.make(title, pages);
        Realm.getDefaultInstance().executeTransaction(r -> {
            RealmFoldBean stored = r.where(RealmFoldBean.class).equalTo("id", fold.getId()).findFirst();
            for (int i = 0; i < stored.getImages().size(); i++) {
                stored.getImages().get(i).setUpdateTime(1000L + i);
            }
        });
        return fold;
    }

    /** Opens the pages as the folder screen does, with the document's id. */
    static DocumentDetailActivity open(String id) throws Exception {
        // The document's id as currentId is the only extra the screen is given here.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentDetailActivity.class)
                .putExtra("currentId", id);
        DocumentDetailActivity screen = Robolectric.buildActivity(DocumentDetailActivity.class, intent).setup().get();
        settle(1);
        texts(screen.getWindow().getDecorView());
        return screen;
    }

    static void click(View root, int id) throws Exception {
        last(root, id).performClick();
        settle(1);
    }

    /** The last shown view with this id (a popup on top of the screen). */
    static View last(View view, int id) {
        // A view counts only if it has the id and is shown. Its children are searched after it,
        // and each later match replaces an earlier one, so the last shown match in a depth-first
        // walk is returned, or null if there is none.
        View found = view.getId() == id && view.isShown() ? view : null;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = last(g.getChildAt(i), id);
                if (v != null) found = v;
            }
        }
        return found;
    }

    /** The stored pages' image files, in the order the screen loads them. */
    static List<String> storedPages(String id) {
        List<String> out = new ArrayList<>();
        RealmFoldBean fold = Documents.find(id);
        // Sorting by updateTime ascending reads the pages in the same order the screen shows and
        // saves them.
        for (RealmFileBean page : fold.getImages().sort("updateTime", Sort.ASCENDING)) out.add(page.getImage());
        return out;
    }

    /** The app keeps its settings and files beyond a test: the next test's user is unpaid again, with no exports. */
    @After
    public void unpaidAgain() {
        // Deletes each file listed directly in the document folder and sets the VIP flag off, so
        // the check that no export was made starts from an empty folder.
        AppSettings.setVip(false);
        for (File made : new File(StorageDirs.getDocumentDir()).listFiles()) made.delete();
    }

    @Test
    public void dragReordersThePagesAndSavesTheOrder() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean doc = document("Report", 3);
        List<String> before = storedPages(doc.getId());
        DocumentDetailActivity screen = open(doc.getId());
        View root = screen.getWindow().getDecorView();
        List<String> shown = texts(root);
        // The pages are labelled 01, 02 and 03 on screen.
        assertTrue(shown.toString(), shown.contains("01") && shown.contains("02") && shown.contains("03"));

        click(root, R.id.iv_select);
        // Entering selection mode shows a toast about dragging to reorder.
        assertEquals("长按图片拖动可调整图片顺序", ShadowToast.getTextOfLatestToast());
        texts(root);
        // Drag the first page onto the last: the touch helper's move callback, as a drag calls it.
        RecyclerView list = screen.findViewById(com.elvivan.module.common.R.id.recycler_view);
        // Moving the holder at position 0 onto position 2 takes the first page to the end: pages
        // p0, p1, p2 become p1, p2, p0.
        screen.itemTouchHelper.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
        // The order is checked after cancel, once selection mode has been left.
        click(root, R.id.tv_cancel);

        List<String> after = storedPages(doc.getId());
        assertEquals(before.get(1), after.get(0));
        assertEquals(before.get(2), after.get(1));
        assertEquals(before.get(0), after.get(2));
        // After cancel the selection bottom bar is gone.
        assertEquals(View.GONE, screen.findViewById(com.elvivan.module.common.R.id.select_bottom_bar).getVisibility());
    }

    /** A document with no pages left: 选择 shows the selection bars, 取消 leaves them. */
    @Test
    public void selectionModeOnADocumentWithoutPages() throws Exception {
        BackendServer.start();
        Documents.clear();
        // A document made with zero pages, so selection mode opens with an empty list.
        RealmFoldBean doc = document("Empty", 0);
        DocumentDetailActivity screen = open(doc.getId());
        View root = screen.getWindow().getDecorView();
        click(root, R.id.iv_select);
        assertEquals(View.VISIBLE, screen.findViewById(com.elvivan.module.common.R.id.select_bottom_bar).getVisibility());
        click(root, R.id.tv_cancel);
        assertEquals(View.GONE, screen.findViewById(com.elvivan.module.common.R.id.select_bottom_bar).getVisibility());
    }

    @Test
    public void deletesTheSelectedPage() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean doc = document("Report", 3);
        List<String> before = storedPages(doc.getId());
        DocumentDetailActivity screen = open(doc.getId());
        View root = screen.getWindow().getDecorView();
        click(root, R.id.iv_select);

        // Nothing selected: the code asks for a selection and deletes nothing.
        click(root, R.id.select_tv_delete);
        assertEquals("请先选择要删除的图片", ShadowToast.getTextOfLatestToast());

        texts(root);
        RecyclerView list = screen.findViewById(com.elvivan.module.common.R.id.recycler_view);
        // The middle page, at adapter position 1, is checked through its check view, and the label
        // must then count one selected item.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.elvivan.module.common.R.id.view_check).performClick();
        settle(1);
        assertTrue(texts(root).contains("已选择1项"));
        click(root, R.id.select_tv_delete);
        // Confirming in the dialog deletes the page, so p0 and p2 remain in their order.
        click(root, com.elvivan.module.common.R.id.tv_confirm);

        List<String> after = storedPages(doc.getId());
        assertEquals(2, after.size());
        assertEquals(before.get(0), after.get(0));
        assertEquals(before.get(2), after.get(1));
        // Only two RealmFileBean records remain in the whole Realm, so the deleted page's record
        // is removed and not just unlinked; the screen's own documentList also holds two.
        assertEquals(2, Realm.getDefaultInstance().where(RealmFileBean.class).findAll().size());
        assertTrue(screen.documentList.size() == 2);
    }

    @Test
    public void deletingEveryPageDeletesTheDocumentAndCloses() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean doc = document("Report", 2);
        DocumentDetailActivity screen = open(doc.getId());
        View root = screen.getWindow().getDecorView();
        click(root, R.id.iv_select);
        // Select all marks both pages, so the label counts two selected items.
        click(root, R.id.tv_select_all);
        assertTrue(texts(root).contains("已选择2项"));
        click(root, R.id.select_tv_delete);
        click(root, com.elvivan.module.common.R.id.tv_confirm);
        // With every page deleted the document record is gone too, and the screen is finishing.
        assertNull(Documents.find(doc.getId()));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savesEveryPageToTheAlbum() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean doc = document("Report", 2);
        List<String> pages = storedPages(doc.getId());
        ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();
        ShadowContentResolver album = shadowOf(resolver);
        // The shadow resolver hands out insert ids from 1, so the two inserts get the URIs ending
        // in 1 and 2, and the streams registered there capture what is written for each page.
        album.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream[] written = {new ByteArrayOutputStream(), new ByteArrayOutputStream()};
        for (int i = 0; i < 2; i++) {
            album.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1), written[i]);
        }
        DocumentDetailActivity screen = open(doc.getId());

        click(screen.getWindow().getDecorView(), R.id.tv_album);
        // The pages are saved on a background thread: wait for its message.
        settleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 60);
        assertEquals("保存至本地成功", ShadowToast.getTextOfLatestToast());
        // One insert per page, each to the external images URI, with the file's name as display
        // name, the Pictures relative path and the page file's exact bytes.
        assertEquals(2, album.getInsertStatements().size());
        for (int i = 0; i < 2; i++) {
            ContentValues values = album.getInsertStatements().get(i).getContentValues();
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.getInsertStatements().get(i).getUri());
            assertEquals(new File(pages.get(i)).getName(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            assertEquals(Environment.DIRECTORY_PICTURES, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            assertArrayEquals(Files.readAllBytes(new File(pages.get(i)).toPath()), written[i].toByteArray());
        }
    }

    @Test
    public void sharesThePagesAsOneLongImage() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean doc = document("Report", 3);
        DocumentDetailActivity screen = open(doc.getId());
        View root = screen.getWindow().getDecorView();

        click(root, R.id.tv_share);
        // The share popup's root holds a format list of four entries; the entry at position 2
        // makes the long image.
        View sheet = screen.shareListPopup.getRootView();
        texts(sheet);
        RecyclerView formats = (RecyclerView) last(sheet, com.elvivan.module.common.R.id.recycler_view);
        assertEquals(4, formats.getAdapter().getItemCount());
        formats.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The image is made on a background thread: wait for the share sheet.
        settleUntil(() -> Screens.started(screen), 60);
        // The chooser wraps the send intent, whose stream list must hold exactly one URI.
        Intent chooser = DocumentInnerActivityTest.next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        // The image folder must hold exactly one .jpg, the made long image, and the shared URI's
        // path ends in its name.
        File[] made = new File(StorageDirs.getImageDir()).listFiles((d, n) -> n.endsWith(".jpg"));
        assertEquals(1, made.length);
        assertTrue(streams.get(0).getPath().endsWith(made[0].getName()));
        // Every page is scaled to the long image's width (1920) and stacked: 8x8 pages give 1920 each.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(made[0].getPath(), size);
        assertEquals(1920, size.outWidth);
        assertEquals(3 * 1920, size.outHeight);
    }

    /** 发送原图, and keeping a made file: the copies are made on an IO thread while the main thread is busy. */
    @Test
    public void originalPicturesAndKeptFilesAreCopiedOffTheMainThread() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean doc = document("Report", 2);
        List<String> pages = storedPages(doc.getId());
        DocumentDetailActivity screen = open(doc.getId());
        click(screen.getWindow().getDecorView(), R.id.tv_share);
        View sheet = screen.shareListPopup.getRootView();
        texts(sheet);
        ((RecyclerView) last(sheet, com.elvivan.module.common.R.id.recycler_view)).findViewHolderForAdapterPosition(3).itemView.performClick();
        File copy = new File(StorageDirs.getImageDir(), new File(pages.get(1)).getName());
        // Polls for up to 100 times 100 ms without a settle round, so the copy must finish while
        // queued main-thread work is not being run.
        for (int i = 0; i < 100 && !copy.isFile(); i++) Thread.sleep(100);
        assertTrue("copied with the main thread busy", copy.isFile());
        settleUntil(() -> Screens.started(screen), 60);
        Intent send = DocumentInnerActivityTest.next(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        // The send intent carries two streams, one for each page.
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // exportDocument is called directly with the first page's path, the title and 6; the kept
        // file takes the page file's name in the document folder.
        screen.exportDocument(pages.get(0), "Report", 6);
        File kept = new File(StorageDirs.getDocumentDir(), new File(pages.get(0)).getName());
        for (int i = 0; i < 100 && !kept.isFile(); i++) Thread.sleep(100);
        assertTrue("kept with the main thread busy", kept.isFile());
    }

    @Test
    public void pdfAndWordAskANonVipUserToBuyVip() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean doc = document("Report", 2);
        DocumentDetailActivity screen = open(doc.getId());
        View root = screen.getWindow().getDecorView();
        for (int button : new int[]{R.id.tv_pdf, R.id.tv_word}) {
            // A finger on the bottom bar's button where the window shows it.
            Screens.tapOn(last(root, button));
            settle(1);
            Intent next = DocumentInnerActivityTest.next(screen);
            assertEquals("com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity",
                    next.getComponent().getClassName());
            // A non-VIP tap on either button starts the VIP center with orderFrom set to
            // order_from_docdetail.
            assertEquals("order_from_docdetail", next.getStringExtra("orderFrom"));
        }
        // Neither button may have written a file to the document folder, which the cleanup after
        // each test leaves empty.
        assertEquals(0, new File(StorageDirs.getDocumentDir()).list().length);
    }

    /**
     * The PDF writer behind the (VIP) PDF export, given a document's pages: one page per picture.
     * The screen's own PDF button stays behind the VIP check above.
     */
    @Test
    public void pdfWriterMakesOnePdfPagePerDocumentPage() throws Exception {
        BackendServer.start();
        Documents.clear();
        RealmFoldBean doc = document("Report", 3);
        String[] made = new String[1];
        // ExportTask writes the pages in stored order to the document folder under the title. The
        // callback stores the path on success or "failed" otherwise, so the wait ends either way.
        new ExportTask(ApplicationProvider.getApplicationContext(), storedPages(doc.getId()), StorageDirs.getDocumentDir(), "Report",
                new ExportCallback() {
                    @Override
                    public void onFinish(boolean success, String path) {
                        made[0] = success ? path : "failed";
                    }
                }).execute();
        settleUntil(() -> made[0] != null, 60);
        // The expected path joins the document folder's path and "Report.pdf" directly, so that
        // path must end with a separator.
        assertEquals(StorageDirs.getDocumentDir() + "Report.pdf", made[0]);
        // ISO-8859-1 maps each byte to one character, so the binary parts of the PDF cannot upset
        // the regex.
        String pdf = new String(Files.readAllBytes(new File(made[0]).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        // The lookahead rules out /Pages, the page tree, so only page objects count, and three
        // pages give 3.
        Matcher page = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(pdf);
        int pages = 0;
        while (page.find()) pages++;
        assertEquals(3, pages);
    }

    /** A member's 转word on a saved document of two printed pages: one .docx of both pages' lines, named, then 转换结果. */
    @Test
    public void wordOfTheDocumentHoldsBothPagesText() throws Exception {
        BackendServer.start();
        Documents.clear();
        com.elvivan.picedit.edit.PicEditEraseTest.logIn("13800138082");
        // The signed-in user is made VIP, so the Word button converts instead of opening the VIP
        // center.
        AppSettings.setVip(true);
        RealmFoldBean doc = document("Report", 2);
        List<String> pages = storedPages(doc.getId());
        // The two pages get the texts FIRST PAGE and SECOND PAGE, which the Word file must hold in
        // that order.
        PicEditTest.textPage(new File(pages.get(0)).getName(), "FIRST PAGE");
        PicEditTest.textPage(new File(pages.get(1)).getName(), "SECOND PAGE");
        DocumentDetailActivity screen = open(doc.getId());
        Screens.tapOn(last(screen.getWindow().getDecorView(), R.id.tv_word));
        // The pages' text is read on the server; the name popup shows with the made file.
        settleUntil(() -> screen.renameFolderPopup != null, 60);
        settle(1);
        View root = Screens.root(screen);
        ((android.widget.EditText) last(root, com.elvivan.module.common.R.id.name_input)).setText("两页");
        click(root, com.elvivan.module.common.R.id.confirm_button);
        // The file is kept on an IO thread, then recorded, then the results page opens.
        settleUntil(() -> Realm.getDefaultInstance().where(RealmWordBean.class).equalTo("title", "两页").findFirst() != null
                && Screens.started(screen), 60);

        // The record's fileType is 1, the type the results tests give a .docx, and its paragraphs
        // are read from the stored file.
        RealmWordBean word = Realm.getDefaultInstance().where(RealmWordBean.class).equalTo("title", "两页").findFirst();
        assertEquals(1, word.getFileType());
        assertEquals(java.util.Arrays.asList("FIRST PAGE", "SECOND PAGE"), PicEditTest.paragraphs(word.getWordPath()));
        assertEquals("com.elvivan.implement_module_function.document_results.DocumentResultsActivity",
                DocumentInnerActivityTest.next(screen).getComponent().getClassName());
    }

    /** 编辑 on a document the single editor saved from one 文档 shot, turned: the page editor opens on that page. */
    @Test
    public void editOpensTheSingleEditorsPageInThePageEditor() throws Exception {
        BackendServer.start();
        Documents.clear();
        com.elvivan.picedit.edit.PicEditEraseTest.logIn("13800138083"); // the page scan is a signed-in user's
        // The single editor opens on an 80 by 40 picture; tapping 旋转 turns it, and complite starts
        // the save.
        com.elvivan.picedit.edit.PicEditSingleActivity single = PicEditTest.singleEditor(PicEditTest.png("shot.png", 80, 40));
        Screens.rowOf(single.findViewById(com.elvivan.picedit.R.id.recyclerView), "旋转").performClick();
        settle(1);
        single.findViewById(com.elvivan.picedit.R.id.complite).performClick();
        // The page is scanned on the server (upload, scan, download) before it is saved.
        settleUntil(() -> Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("folderType", 1).count() > 0, 60);
        // newestDocument(1) takes the newest saved document of folderType 1, the one just made.
        RealmFoldBean doc = PicEditTest.newestDocument(1);
        DocumentDetailActivity screen = open(doc.getId());
        Screens.tapOn(last(screen.getWindow().getDecorView(), R.id.tv_edit));
        settle(1);

        Intent next = DocumentInnerActivityTest.next(screen);
        assertEquals(PicEditMutipleActivity.class.getName(), next.getComponent().getClassName());
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, next).setup().get();
        // The editor loads its pages on background threads.
        settleUntil(() -> ((ImageView) edit.findViewById(com.elvivan.picedit.R.id.photoView)).getDrawable() != null, 60);
        Bitmap shown = ((BitmapDrawable) ((ImageView) edit.findViewById(com.elvivan.picedit.R.id.photoView)).getDrawable()).getBitmap();
        // After the turn the shot that was 80 wide and 40 tall shows 40 wide and 80 tall; the
        // delta of 1 allows a pixel of rounding.
        assertEquals(40, shown.getWidth(), 1);
        assertEquals(80, shown.getHeight(), 1);
    }

    /** A height record, stored as the height measure saves it (its picture, no crop corners): 编辑 opens the page editor on the whole picture. */
    @Test
    public void editOpensAHeightRecordInThePageEditor() throws Exception {
        BackendServer.start();
        Documents.clear();
        String shot = PicEditTest.png("height-record.png", 60, 90);
        // The record is built by hand with folderType 4, the shot as cover, page image and
        // original image, and the two content strings; copyToRealmOrUpdate stores the document
        // with its page.
        RealmFoldBean doc = new RealmFoldBean();
        doc.setId(java.util.UUID.randomUUID().toString());
        doc.setTitle("高度测量");
        doc.setFolderType(4);
        doc.setCoverImage(shot);
        RealmFileBean page = new RealmFileBean();
        page.setId(java.util.UUID.randomUUID().toString());
        page.setTitle("高度测量");
        page.setImage(shot);
        page.setContentStr("170");
        page.setContentStr2("cm");
        page.setOriginalImage(shot);
        doc.getImages().add(page);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(doc));

        DocumentDetailActivity screen = open(doc.getId());
        Screens.tapOn(last(Screens.root(screen), R.id.tv_edit));
        settle(1);
        Intent next = DocumentInnerActivityTest.next(screen);
        assertEquals(PicEditMutipleActivity.class.getName(), next.getComponent().getClassName());
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, next).setup().get();
        // The editor loads its pages on background threads.
        settleUntil(() -> ((ImageView) edit.findViewById(com.elvivan.picedit.R.id.photoView)).getDrawable() != null, 60);
        Bitmap shown = ((BitmapDrawable) ((ImageView) edit.findViewById(com.elvivan.picedit.R.id.photoView)).getDrawable()).getBitmap();
        // The editor shows the whole 60 by 90 shot, with no part cropped away.
        assertEquals(60, shown.getWidth(), 1);
        assertEquals(90, shown.getHeight(), 1);
    }

    /** A member (made one on the server) converts a document to Word four times in a row: the fourth makes its .docx too. */
    @Test
    public void aMemberConvertsToWordFourTimesInARow() throws Exception {
        BackendServer.start();
        Documents.clear();
        com.elvivan.picedit.edit.PicEditEraseTest.logIn("13800138084");
        // The server is told to treat this number as a member, and the local VIP flag is set too.
        BackendServer.memberByTest("13800138084");
        AppSettings.setVip(true);
        RealmFoldBean doc = document("Report", 1);
        DocumentDetailActivity screen = open(doc.getId());
        // Each pass taps Word, waits for the name box, names the file after the pass number and
        // confirms; a pass whose box never shows fails with the latest toast in its message.
        for (int i = 1; i <= 4; i++) {
            Screens.tapOn(last(screen.getWindow().getDecorView(), R.id.tv_word));
            settleUntil(() -> last(Screens.root(screen), com.elvivan.module.common.R.id.name_input) != null, 60);
            View name = last(Screens.root(screen), com.elvivan.module.common.R.id.name_input);
            assertNotNull("conversion " + i + " is made and asks for its name: " + ShadowToast.getTextOfLatestToast(), name);
            ((android.widget.EditText) name).setText("第" + i + "次");
            click(Screens.root(screen), com.elvivan.module.common.R.id.confirm_button);
            settle(1);
        }
        // The last file is kept on an IO thread before it is recorded.
        settleUntil(() -> Realm.getDefaultInstance().where(RealmWordBean.class).equalTo("title", "第4次").findFirst() != null, 60);
        // The fourth record must exist and its path must point at a real file.
        RealmWordBean fourth = Realm.getDefaultInstance().where(RealmWordBean.class).equalTo("title", "第4次").findFirst();
        assertTrue(new File(fourth.getWordPath()).isFile());
    }
}
