/*
 * Drives the to-Excel flow through the camera, the picture editor and the table result screen
 * under Robolectric with native graphics, starting BackendServer before each flow. The main test
 * chains screens: it takes each activity's next started intent, checks its class and extras, and
 * builds the next activity from that same intent, so each step depends on the launch before it.
 * cameraPicture writes a PNG and publishes its path in the process-wide scanner.cameraImage
 * property before anything is shot. The saved .xlsx is then unzipped and its numeric cells parsed
 * for checks. The other tests store a folder-type-7 document in Realm and open the result screen
 * on it directly, covering sharing, going back and two failed readings.
 */
package com.elvivan.implement_module_camera.activity;

import static com.elvivan.picedit.edit.PicEditEraseTest.logIn;
import static com.elvivan.implement_module_camera.activity.CameraScreens.awaitStart;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.document.data.RealmTransactionHelper;
import app.util.AppSettings;
import backend.BackendServer;
import cameramode.Type8CameraMode;
import com.elvivan.fileoperation.activity.OperationToExcelResultActivity;
import com.elvivan.implement_module_camera.fragment.CameraFragment;
import com.elvivan.implement_module_function.document_change.DocumentChangeActivity;
import com.elvivan.implement_module_function.document_change.scan.ChangeScanFragment;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.picedit.edit.PicEditActivity;
import com.elvivan.picedit.edit.PicEditSingleActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Camera tab 8, to Excel: the conversion screen's camera button opens the camera on its
 * Excel tab; a shot goes through the editor into a table document whose result screen has the
 * table recognised (the backend's stand-in: a grid of the picture's brightness) and saved as .xlsx.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExcelScanTest {

    /** The camera stand-in's picture: 60 x 80, white, with a black top-left 20 x 20 square. */
    private static void cameraPicture() throws Exception {
        // The path is relative to the working directory; mkdirs makes sure target exists so the
        // FileOutputStream below cannot fail on a missing folder.
        File shot = new File("target/excel-scan-shot.png");
        shot.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // Covers x and y 0 to 19, which is 400 of the 4800 pixels: a third of the width and a
        // quarter of the height.
        for (int x = 0; x < 20; x++) for (int y = 0; y < 20; y++) bitmap.setPixel(x, y, Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // PNG is lossless and ignores the quality hint, so the pixels stay exactly 0 and 255
            // for the brightness checks later on.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A system property outlives the test, so later tests in the same JVM see whichever path
        // was written last; the phone-sized test reads it back as its page's image.
        System.setProperty("scanner.cameraImage", shot.getAbsolutePath());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        // setup() takes the activity through its start-up lifecycle, and settle(3) is called
        // before the page is returned to the caller.
        T page = Robolectric.buildActivity(screen, intent).setup().get();
        settle(3);
        return page;
    }

    private static Intent next(Activity page, Class<?> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call for
        // the same launch returns null and fails the assertNotNull below.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " opens", next);
        // Compares fully qualified names, so a class with the same simple name in another package
        // does not match.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <T extends Fragment> T fragment(Activity page, Class<T> type) {
        // Only the top-level fragments of the support manager are searched, not child fragments,
        // and the first match wins; the cast throws if the page is not a FragmentActivity.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // With no match the caller receives null, and its next getView() or method call on that
        // result throws.
        return null;
    }

    /** The sheet's XML of a one-sheet .xlsx file. */
    private static String sheet(String xlsx) throws Exception {
        // Entries are read in archive order; the first entry named sheet1.xml is returned, and
        // null if the archive has none.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(xlsx))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (!e.getName().equals("xl/worksheets/sheet1.xml")) continue;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // ZipInputStream reports end of stream at the end of the current entry, so
                // transferTo copies just this sheet.
                zip.transferTo(out);
                return out.toString(StandardCharsets.UTF_8.name());
            }
        }
        return null;
    }

    private static List<Integer> cells(String sheet) {
        List<Integer> out = new java.util.ArrayList<>();
        // Example: "<c r=\"A1\"><v>255</v></c><c r=\"B1\"><v>42</v></c>" yields [255, 42]; each
        // search resumes three characters past the last "<v>", and a non-integer value throws
        // NumberFormatException.
        for (int at = sheet.indexOf("<v>"); at >= 0; at = sheet.indexOf("<v>", at + 3)) {
            out.add(Integer.parseInt(sheet.substring(at + 3, sheet.indexOf("</v>", at))));
        }
        return out;
    }

    @Test
    public void conversionScreensCameraShootsATableDocumentAndItsTableIsRecognised() throws Exception {
        // The backend is started, the user logged in and the picture published before any screen
        // opens.
        BackendServer.start();
        logIn("13800138088");
        cameraPicture();
        // As the home screen's PDF import opens it for "to Excel"; the user picks the shooting page.
        Intent change = new Intent().putExtra("type", 3).putExtra("file_from_type", 4)
                .putExtra("file_name_change", "a.pdf").putExtra("file_path_change", "/sdcard/a.pdf");
        DocumentChangeActivity conversion = open(DocumentChangeActivity.class, change);
        // Switches the conversion screen to its scans page; the root lookup and settle that follow
        // come before ChangeScanFragment is searched for.
        conversion.findViewById(com.elvivan.implement_module_function.R.id.txt_carm).performClick();
        Screens.root(conversion);
        settle(3);
        ChangeScanFragment scans = fragment(conversion, ChangeScanFragment.class);
        scans.getView().findViewById(com.elvivan.implement_module_function.R.id.img_pop).performClick();
        settle(1);
        // The camera is expected to be asked for tab position 8; -1 as the default makes a missing
        // extra fail.
        Intent camera = next(conversion, CameraExActivity.class);
        assertEquals(8, camera.getIntExtra("tabPos", -1));

        CameraExActivity page = open(CameraExActivity.class, camera);
        CameraFragment cameraPage = fragment(page, CameraFragment.class);
        // The mode itself is the failure message, so a wrong mode shows what was chosen instead.
        assertTrue(String.valueOf(cameraPage.currentCameraMode()), cameraPage.currentCameraMode() instanceof Type8CameraMode);
        assertEquals("single shots only", View.GONE, page.findViewById(com.elvivan.implement_module_camera.R.id.multipe).getVisibility());
        CameraScreens.shoot(page);
        // next() is only read after awaitStart for the editor's class name, so the launch is in
        // the queue when it is checked.
        awaitStart(page, PicEditActivity.class.getName());
        Intent crop = next(page, PicEditActivity.class);
        assertEquals(8, crop.getIntExtra("currentPageType", 0));

        PicEditActivity cropPage = open(PicEditActivity.class, crop);
        cropPage.findViewById(com.elvivan.picedit.R.id.next_step).performClick();
        awaitStart(cropPage, PicEditSingleActivity.class.getName());
        Intent single = next(cropPage, PicEditSingleActivity.class);
        assertEquals(8, single.getIntExtra("type", 0));
        PicEditSingleActivity singlePage = open(PicEditSingleActivity.class, single);
        singlePage.findViewById(com.elvivan.picedit.R.id.complite).performClick();
        awaitStart(singlePage, OperationToExcelResultActivity.class.getName());
        Intent result = next(singlePage, OperationToExcelResultActivity.class);
        // Looks the document up by the id handed to the result screen; exactly one match is
        // required.
        List<RealmFoldBean> docs = RealmTransactionHelper.getInstance().getRealm().where(RealmFoldBean.class).equalTo("id", result.getStringExtra("currentId")).findAll();
        assertEquals("a table document is kept", 1, docs.size());
        assertEquals(7, docs.get(0).getFolderType());
        // Checked after the whole flow, so the flow above ran for a user without membership.
        assertTrue("for an unpaid user", !AppSettings.isVip());

        OperationToExcelResultActivity table = open(OperationToExcelResultActivity.class, result);
        // The backend reads the table on its own thread; then the spreadsheet is written and shown.
        settleUntil(() -> table.filePath != null && Screens.texts(Screens.root(table)).contains("255"), 60);
        assertNotNull("the spreadsheet is saved", table.filePath);
        String xml = sheet(table.filePath);
        assertNotNull(xml);
        // The table's cells: the page's white paper and its black square.
        List<Integer> cells = cells(xml);
        // More than one value means the page was split into a grid, and a plain <c r="A1"> tag
        // means the first cell carries no type attribute.
        assertTrue(xml, cells.size() > 1 && xml.contains("<c r=\"A1\">"));
        // The largest value is the all-white paper's 255.
        assertEquals(xml, 255, (int) java.util.Collections.max(cells));
        // If a cell's value were its mean brightness, it would need more than about 37% black to
        // fall below 160, since 255 × (1 − 0.373) ≈ 160.
        assertTrue(xml, java.util.Collections.min(cells) < 160);
        // The screen shows the table.
        List<String> shown = Screens.texts(Screens.root(table));
        // The darkest value is taken from the file, so this checks that the screen and the saved
        // sheet agree.
        assertTrue(shown.toString(), shown.contains("255") && shown.contains(String.valueOf(java.util.Collections.min(cells))));
    }

    /**
     * On a phone, the table result keeps 返回 and 分享 on the window above the picture and the
     * table: 分享 hands the spreadsheet on, 返回 goes to the main screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aPhoneSizedTableResultSharesAndGoesBack() throws Exception {
        BackendServer.start();
        com.elvivan.start.AppStartTest.routeFromThisApplication();
        logIn("13800138087");
        cameraPicture();
        // The document is built directly, skipping the camera; its page is the picture
        // cameraPicture just published.
        RealmFoldBean doc = new RealmFoldBean();
        doc.setId("excel-phone");
        doc.setFolderType(7);
        com.elvivan.module.common.bean.RealmFileBean file = new com.elvivan.module.common.bean.RealmFileBean();
        file.setId("excel-phone-page");
        file.setOriginalImage(System.getProperty("scanner.cameraImage"));
        file.setImage(file.getOriginalImage());
        doc.getImages().add(file);
        // copyToRealmOrUpdate replaces a stored document with the same id instead of adding a
        // second one.
        RealmTransactionHelper.executeTransaction(realm -> realm.copyToRealmOrUpdate(doc));
        OperationToExcelResultActivity table = open(OperationToExcelResultActivity.class,
                new Intent().putExtra("currentId", "excel-phone"));
        // 分享 hands on the spreadsheet, written once the backend has read the table.
        settleUntil(() -> table.filePath != null, 60);
        View root = Screens.root(table);
        // Saves a screenshot of the phone-sized layout under target for inspection.
        com.elvivan.start.AppStartTest.writePng(root, new File("target/excel-result-phone.png"));
        Screens.tapOn(Screens.withText(root, "分享"));
        settle(1);
        // Screens.target unwraps the started intent before its action is checked for ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, Screens.target(Screens.nextStarted(table)).getAction());
        Screens.tapOn(Screens.withText(root, "返回"));
        settle(1);
        // The main screen is named as a string here.
        assertEquals("com.elvivan.scan.entrance.activity.MainActivity", Screens.nextStarted(table).getComponent().getClassName());
    }

    /** A table document whose picture is gone: its upload fails, and it is dropped with a message. */
    @Test
    public void aTableWhosePictureIsGoneIsDroppedWithAMessage() throws Exception {
        // No login in this test; the document is stored directly.
        BackendServer.start();
        RealmFoldBean doc = new RealmFoldBean();
        doc.setId("excel-gone");
        doc.setFolderType(7);
        com.elvivan.module.common.bean.RealmFileBean file = new com.elvivan.module.common.bean.RealmFileBean();
        file.setId("excel-gone-page");
        // This test never writes this path, so the page's picture file is absent when the upload
        // is tried.
        file.setOriginalImage(new File("target/excel-scan-gone.png").getAbsolutePath());
        file.setImage(file.getOriginalImage());
        doc.getImages().add(file);
        RealmTransactionHelper.executeTransaction(realm -> realm.copyToRealmOrUpdate(doc));
        OperationToExcelResultActivity table = open(OperationToExcelResultActivity.class,
                new Intent().putExtra("currentId", "excel-gone"));
        // Waits up to 30 for the screen to finish before checking the toast and Realm.
        settleUntil(table::isFinishing, 30);
        assertEquals("识别失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The failed document is deleted from Realm, not just left unshown.
        assertEquals(0, RealmTransactionHelper.getInstance().getRealm().where(RealmFoldBean.class).equalTo("id", "excel-gone").findAll().size());
    }

    @Test
    public void aTableThatCannotBeReadIsDroppedWithAMessage() throws Exception {
        BackendServer.start();
        // Realm, backend and login are set up before the unreadable page is stored.
        logIn("13800138089");
        // A table document whose page is no picture, opened as the document list opens type 7.
        File page = new File("target/excel-scan-not-a-picture.png");
        page.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(page)) {
            // Text bytes under a .png name: the file exists and can be sent, but is no image.
            out.write("no picture".getBytes(StandardCharsets.UTF_8));
        }
        RealmFoldBean doc = new RealmFoldBean();
        doc.setId("excel-doc");
        doc.setTitle("表格");
        doc.setFolderType(7);
        com.elvivan.module.common.bean.RealmFileBean file = new com.elvivan.module.common.bean.RealmFileBean();
        file.setId("excel-page");
        file.setOriginalImage(page.getAbsolutePath());
        file.setImage(page.getAbsolutePath());
        doc.getImages().add(file);
        RealmTransactionHelper.executeTransaction(realm -> realm.copyToRealmOrUpdate(doc));

        OperationToExcelResultActivity table = open(OperationToExcelResultActivity.class,
                new Intent().putExtra("currentId", "excel-doc"));
        // The backend refuses the page on its own thread.
        settleUntil(() -> "识别失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()) && table.isFinishing(), 60);
        assertEquals("识别失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(table.isFinishing());
        // As with the missing picture, the document with this id is gone from Realm.
        assertEquals(0, RealmTransactionHelper.getInstance().getRealm().where(RealmFoldBean.class).equalTo("id", "excel-doc").findAll().size());
    }
}
