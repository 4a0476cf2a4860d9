package com.elvivan.picedit.edit;

import static com.elvivan.implement_module_camera.activity.CameraScreens.awaitStart;
import static com.elvivan.picedit.edit.PicEditTest.layout;
import static com.elvivan.picedit.edit.PicEditTest.loaded;
import static com.elvivan.picedit.edit.PicEditTest.png;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import app.document.data.RealmTransactionHelper;
import backend.BackendServer;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.module.common.bean.RealmWordBean;
import com.elvivan.picedit.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import util.StorageDirs;

/** Image edit: the multi-page editor's exports (PDF, Word, text recognition). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicEditExportTest {

    private static PicEditMutipleActivity editor(int nextType, int pages) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < pages; i++) paths.add(png("page" + i + ".png", 40, 60, Color.BLUE));
        return editor(nextType, paths);
    }

    private static PicEditMutipleActivity editor(int nextType, ArrayList<String> paths) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // As the camera's to-PDF mode starts it.
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", nextType).putExtra("title", "报告");
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        loaded(edit);
        return edit;
    }

    /** The app's store and folders outlive a test: each starts with no document and no converted file. */
    @Before
    public void nothingMadeYet() {
        io.realm.Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        File[] made = new File(StorageDirs.getDocumentDir()).listFiles();
        if (made != null) for (File file : made) file.delete();
    }

    @Test
    public void pdfWordAndTextExportsSendAnUnpaidUserToTheVipCentre() throws Exception {
        BackendServer.start();
        PicEditMutipleActivity edit = editor(7, 2);
        for (int button : new int[]{R.id.output_pdf, R.id.output_word, R.id.to_hanzi}) {
            Thread.sleep(600); // the single-click guard
            edit.findViewById(button).performClick();
            settle(1);
            Intent next = shadowOf(edit).getNextStartedActivity();
            assertNotNull(next);
            assertEquals("com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity",
                    next.getComponent().getClassName());
            assertEquals("topdf", next.getStringExtra("orderFrom"));
        }
        // Nothing is saved or written while the member page has not answered.
        assertNull(edit.currentId);
        assertEquals(0, RealmTransactionHelper.getInstance().getRealm().where(RealmWordBean.class).count());
        String[] made = new File(StorageDirs.getDocumentDir()).list();
        assertTrue(made == null || made.length == 0);
    }

    /**
     * The PDF writer the member page's answer resumes (saveImages(7)): the pages are saved as a
     * document, made into a PDF of one page each, and the PDF is stored under the name given.
     */
    @Test
    public void pdfWriterMakesAPdfOfTheEditedPagesUnderTheNameGiven() throws Exception {
        BackendServer.start();
        PicEditMutipleActivity edit = editor(7, 3);
        edit.saveImages(7);
        // The PDF is written on a worker thread before the name popup opens.
        settleUntil(() -> edit.renameFolderPopup != null, 60);
        assertNotNull("the name popup opens", edit.renameFolderPopup);
        settle(1);
        android.view.View root = layout(edit);
        EditText name = (EditText) Screens.last(root, com.elvivan.module.common.R.id.name_input);
        assertNotNull(name);
        name.setText("月报");
        Screens.last(root, com.elvivan.module.common.R.id.confirm_button).performClick();
        // The file is copied to the documents on a worker thread and recorded; then the main screen opens.
        awaitStart(edit, "com.elvivan.scan.entrance.activity.MainActivity");

        assertEquals(3, PicEditTest.savedDocument(edit.currentId).getImages().size());
        RealmWordBean pdf = RealmTransactionHelper.getInstance().getRealm().where(RealmWordBean.class)
                .equalTo("title", "月报").findFirst();
        assertNotNull("the PDF is recorded under the name given", pdf);
        assertEquals(2, pdf.getFileType());
        assertTrue(pdf.getWordPath().startsWith(StorageDirs.getDocumentDir()));
        String body = new String(Files.readAllBytes(new File(pdf.getWordPath()).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(body.startsWith("%PDF-"));
        Matcher page = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(body);
        int pages = 0;
        while (page.find()) pages++;
        assertEquals(3, pages);

        Intent main = shadowOf(edit).getNextStartedActivity();
        assertNotNull(main);
        assertEquals("com.elvivan.scan.entrance.activity.MainActivity", main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("tabPos", -1));
    }

    /**
     * The Word writer (saveImages(6)) hands the page to the online conversion service, which reads
     * its print into a .docx; the file is stored under the name given.
     */
    @Test
    public void wordWriterMakesAWordFileOfThePageUnderTheNameGiven() throws Exception {
        BackendServer.start();
        PicEditEraseTest.logIn("13800138080");
        PicEditMutipleActivity edit = editor(6, new ArrayList<>(java.util.List.of(PicEditTest.textPage("print.png", "WORD WRITER"))));
        edit.saveImages(6);
        // The backend reads the page into a .docx before the name popup opens.
        settleUntil(() -> edit.renameFolderPopup != null, 60);
        settle(1);
        android.view.View root = layout(edit);
        ((EditText) Screens.last(root, com.elvivan.module.common.R.id.name_input)).setText("笔记");
        Screens.last(root, com.elvivan.module.common.R.id.confirm_button).performClick();
        awaitStart(edit, "com.elvivan.scan.entrance.activity.MainActivity");

        assertEquals(5, PicEditTest.savedDocument(edit.currentId).getFolderType());
        RealmWordBean word = RealmTransactionHelper.getInstance().getRealm().where(RealmWordBean.class)
                .equalTo("title", "笔记").findFirst();
        assertEquals(1, word.getFileType());
        assertEquals(java.util.Arrays.asList("WORD WRITER"), PicEditTest.paragraphs(word.getWordPath()));
    }
}
