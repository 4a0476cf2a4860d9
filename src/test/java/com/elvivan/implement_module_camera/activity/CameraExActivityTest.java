package com.elvivan.implement_module_camera.activity;

import static com.elvivan.implement_module_camera.activity.CameraScreens.awaitStart;
import static com.elvivan.implement_module_camera.activity.CameraScreens.cameraPage;
import static com.elvivan.implement_module_camera.activity.CameraScreens.open;
import static com.elvivan.implement_module_camera.activity.CameraScreens.pickMode;
import static com.elvivan.implement_module_camera.activity.CameraScreens.shoot;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import backend.BackendServer;
import com.elvivan.implement_module_camera.R;
import com.elvivan.implement_module_camera.fragment.CameraFragment;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.start.AppStartTest;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Scan tab's camera screen: a mode, the shutter with the stand-in camera's picture, the next screen. */
@RunWith(RobolectricTestRunner.class)
public class CameraExActivityTest {

    @Test
    public void pdfModeTakesOnePictureAndOpensTheEditorWithIt() throws Exception {
        BackendServer.start();
        File shot = new File("target/camera-shot.png");
        shot.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("scanner.cameraImage", shot.getAbsolutePath());

        CameraExActivity page = open(new Intent());
        CameraFragment camera = cameraPage(page);
        assertNotNull("the camera page is shown", camera);

        // The tab strip's "to PDF" name starts that mode on the page.
        pickMode(page, "转PDF");
        assertTrue(camera.currentCameraMode() instanceof app.camera.ident.PdfCameraMode);

        int flashBefore = camera.currentCameraMode().currentSettings().getFlashType();
        page.findViewById(R.id.flash_light).performClick();
        assertEquals((flashBefore + 1) % 3, camera.currentCameraMode().currentSettings().getFlashType());

        shoot(page);
        awaitStart(page, "com.elvivan.picedit.edit.PicEditActivity");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the editor opens", next);
        assertEquals("com.elvivan.picedit.edit.PicEditActivity", next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("currentPageType", 0));
        ArrayList<String> paths = next.getStringArrayListExtra("imagePaths");
        assertEquals(1, paths.size());
        assertTrue(new File(paths.get(0)).length() > 0);
    }

    @Test
    public void pdfModeTakesSeveralPicturesAndGoesOnWithAll() throws Exception {
        BackendServer.start();
        System.clearProperty("scanner.cameraImage");
        CameraExActivity page = open(new Intent());
        pickMode(page, "转PDF");
        page.findViewById(R.id.multipe).performClick();
        // Each shot is read and saved on the stand-in camera's worker thread.
        android.widget.TextView shots = page.findViewById(R.id.image_num);
        shoot(page);
        settleUntil(() -> shots.getText().toString().equals("1"), 60);
        shoot(page);
        settleUntil(() -> shots.getText().toString().equals("2"), 60);
        // Back asks 确定退出拍摄吗？; its 取消 keeps the camera and its shots.
        page.onBackPressed();
        Screens.tapOn(Screens.withText(Screens.root(page), "取消"));
        settle(1);
        assertFalse(page.isFinishing());
        assertEquals("2", ((android.widget.TextView) page.findViewById(R.id.image_num)).getText().toString());
        assertEquals("several shots stay on the camera", null, shadowOf(page).getNextStartedActivity());
        page.findViewById(R.id.next_step).performClick();
        settle(1);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.elvivan.picedit.edit.PicEditMutipleActivity", next.getComponent().getClassName());
        assertEquals(2, next.getStringArrayListExtra("imagePaths").size());

    }

    /** The other version's main screen, its Documents tab, its new-scan button: the camera that button starts. */
    private static com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity cameraFromTheDocumentsTab() throws Exception {
        BackendServer.start();
        AppStartTest.routeFromThisApplication();
        System.clearProperty("scanner.cameraImage");
        Activity main = Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.MainActivity.class).setup().get();
        settle(1);
        main.findViewById(com.elvivan.implement_module_scanner.R.id.tab_file).performClick();
        settle(2);
        Screens.last(Screens.root(main), com.elvivan.module.common.R.id.iv_create_file).performClick();
        settle(1);
        return Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity.class,
                Screens.nextStarted(main)).setup().get();
    }

    /** The other version's camera, from its Documents tab's new-scan button: a shot goes on to the single-page editor. */
    @Test
    public void theOtherVersionsCameraHandsTheDocumentTabsShotToTheEditor() throws Exception {
        Activity camera = cameraFromTheDocumentsTab();
        settle(2);
        int shotsBefore = utils.CameraScreensKt.cameraShotDir().list().length;
        camera.findViewById(com.elvivan.implement_module_scanner.R.id.take_photo).performClick();
        // The shot is read on the stand-in camera's worker thread, then saved and handed on.
        settleUntil(() -> utils.CameraScreensKt.cameraShotDir().list().length == shotsBefore + 1
                && shadowOf(camera).peekNextStartedActivity() != null, 60);
        File[] shots = utils.CameraScreensKt.cameraShotDir().listFiles();
        assertEquals("the shot is saved", shotsBefore + 1, shots.length);
        Intent next = Screens.nextStarted(camera);
        assertNotNull("the editor opens", next);
        assertEquals("com.elvivan.implement_module_scanner.ui.function.document.single.PicEditActivity", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("mFunctionId", 0));
        assertTrue(next.getBooleanExtra("isSingle", false));
        // The camera hands on its own list and clears it at once: a device copies it as the editor
        // starts, the test's unparcelled intent does not, so the list is seen by its key only.
        assertTrue(next.hasExtra("imagePaths"));

        // The crop screen finds the page's corners and shows it; next goes on to the editor with it.
        File shot = shots[0];
        for (File f : shots) if (f.lastModified() > shot.lastModified()) shot = f;
        // The sensor's frame lies on its side; the saved shot of the upright page stands upright.
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(shot.getPath(), size);
        assertTrue("the page stands upright", size.outHeight > size.outWidth);
        next.putStringArrayListExtra("imagePaths", new ArrayList<>(java.util.Arrays.asList(shot.getAbsolutePath())));
        Activity crop = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The scanner starts and finds the page's corners on worker threads; then the page shows.
        android.widget.TextView pageNumber = crop.findViewById(com.elvivan.implement_module_scanner.R.id.tv_page_number);
        settleUntil(() -> pageNumber.getText().toString().equals("1/1"), 60);
        assertEquals("1/1", ((android.widget.TextView) crop.findViewById(com.elvivan.implement_module_scanner.R.id.tv_page_number)).getText().toString());
        crop.findViewById(com.elvivan.implement_module_scanner.R.id.next_step).performClick();
        settle(1);
        Intent edit = Screens.nextStarted(crop);
        assertEquals(com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(shot.getAbsolutePath(), ((com.elvivan.module.common.bean.PicEditCropBean) edit.getParcelableExtra("data")).sourcePath);
    }

    /** The other version's camera in multi-page mode: two shots and "next" open its multi-page editor with both pages. */
    @Test
    public void theOtherVersionsMultiPageEditorTakesTheCamerasPages() throws Exception {
        com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity camera = cameraFromTheDocumentsTab();
        settle(2);
        camera.getScanDocumentFragment().requireView().findViewById(com.elvivan.implement_module_scanner.R.id.multiple_mode).performClick();
        for (int i = 0; i < 2; i++) {
            camera.findViewById(com.elvivan.implement_module_scanner.R.id.take_photo).performClick();
            // The shot is read on the stand-in camera's worker thread.
            int taken = i + 1;
            settleUntil(() -> camera.getImagePaths().size() == taken, 60);
        }
        ArrayList<String> shots = new ArrayList<>(camera.getImagePaths());
        assertEquals(2, shots.size());
        camera.findViewById(com.elvivan.implement_module_scanner.R.id.layer_next).performClick();
        settle(1);
        // A device copies the list as the editor starts; the camera clears its own at once.
        Intent next = Screens.nextStarted(camera).putStringArrayListExtra("imagePaths", new ArrayList<>(shots));
        assertEquals("com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity",
                next.getComponent().getClassName());
        com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity edit = Robolectric.buildActivity(
                com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity.class, next).setup().get();
        // The editor reads its pages on worker threads.
        settleUntil(() -> edit.getCropBeans().size() == 3, 60);
        java.util.List<com.elvivan.module.common.bean.PicEditCropBean> pages = edit.getCropBeans();
        assertEquals("two pages and the add tile", 3, pages.size());
        assertEquals(shots.get(1), pages.get(1).sourcePath);

        // Delete: the first page's cross drops it and its picture.
        com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity.getPicAdapter(edit)
                .getViewByPosition(0, com.elvivan.picedit.R.id.delete_view).performClick();
        settle(1);
        assertEquals(2, edit.getCropBeans().size());
        assertEquals(shots.get(1), edit.getCropBeans().get(0).sourcePath);
        assertTrue(!new File(shots.get(0)).exists());

        // Add: the one-function camera is asked for more pages and hands back the list with the new one.
        edit.findViewById(com.elvivan.implement_module_scanner.R.id.to_new_add).performClick();
        settle(1);
        Intent more = Screens.nextStarted(edit);
        assertEquals("com.elvivan.implement_module_scanner.ui.function.document.SimpleCameraExActivity", more.getComponent().getClassName());
        assertEquals(java.util.Arrays.asList(shots.get(1)), more.getStringArrayListExtra("imagePaths"));
        File added = new File("target/camera-added.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(added)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(more, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imagePaths",
                new ArrayList<>(java.util.Arrays.asList(shots.get(1), added.getAbsolutePath()))));
        settleUntil(() -> edit.getCropBeans().size() == 3, 60);
        assertEquals(3, edit.getCropBeans().size());
        assertEquals(added.getAbsolutePath(), edit.getCropBeans().get(1).sourcePath);
        assertEquals("one path a page", java.util.Arrays.asList(shots.get(1), added.getAbsolutePath()), edit.mImagePaths);

        // Rotate and filter the added page (the one shown): the tool row's rotate, then its filter list's 灰度.
        androidx.recyclerview.widget.RecyclerView tools = edit.findViewById(com.elvivan.implement_module_scanner.R.id.rv_function);
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(2);
        tools.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle(1);
        View grey = Screens.withText(edit.getWindow().getDecorView(), "灰度");
        while (!(grey.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) grey = (View) grey.getParent();
        grey.performClick();
        settle(2);
        Screens.tapOn(Screens.last(edit.getWindow().getDecorView(), com.elvivan.picedit.R.id.confirm));
        settle(1);

        // Save: a tap on 完成 where it shows stores both pages as a new document and shows it in the document list.
        android.widget.TextView done = edit.findViewById(com.elvivan.implement_module_scanner.R.id.next_step);
        assertEquals("完成", done.getText().toString());
        Screens.tapOn(done);
        awaitStart(edit, "com.elvivan.implement_module_scanner.ui.MainActivity");
        Intent list = Screens.nextStarted(edit);
        assertEquals("com.elvivan.implement_module_scanner.ui.MainActivity", list.getComponent().getClassName());
        com.elvivan.module.common.bean.RealmFoldBean doc = io.realm.Realm.getDefaultInstance()
                .where(com.elvivan.module.common.bean.RealmFoldBean.class).equalTo("id", list.getStringExtra("currentId")).findFirst();
        assertEquals(2, doc.getImages().size());
        // The document keeps the title the editor showed.
        String shown = ((android.widget.TextView) edit.findViewById(com.elvivan.implement_module_scanner.R.id.tv_folder)).getText().toString();
        assertTrue(shown, shown.startsWith("示例应用-"));
        assertEquals(shown, doc.getTitle());
        assertEquals(added.getAbsolutePath(), doc.getImages().get(1).getOriginalImage());
        assertEquals(-90, doc.getImages().get(1).getRotateDirection());
        assertEquals("灰度", 5, doc.getImages().get(1).getType());
    }

    /** A document's page opened in the multi-page editor, turned, then kept with 完成: the document keeps its picture. */
    @Test
    public void theOtherVersionsMultiPageEditorKeepsTheDocumentsPictureOverTwoSaves() throws Exception {
        File picture = new File("target/camera-edit-doc.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        com.elvivan.module.common.bean.RealmFoldBean doc = new com.elvivan.module.common.bean.RealmFoldBean();
        doc.setId("camera-edit-doc");
        com.elvivan.module.common.bean.RealmFileBean file = new com.elvivan.module.common.bean.RealmFileBean();
        file.setId("camera-edit-page");
        file.setOriginalImage(picture.getAbsolutePath());
        file.setImage(picture.getAbsolutePath());
        doc.getImages().add(file);
        app.document.data.RealmTransactionHelper.executeTransaction(realm -> realm.copyToRealmOrUpdate(doc));
        com.elvivan.module.common.bean.PicEditCropBean page = new com.elvivan.module.common.bean.PicEditCropBean();
        page.id = "camera-edit-page";
        page.sourcePath = picture.getAbsolutePath();
        ArrayList<com.elvivan.module.common.bean.PicEditCropBean> data = new ArrayList<>(java.util.Arrays.asList(page));
        com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity edit = Robolectric.buildActivity(
                com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity.class,
                new Intent().putExtra("currentId", "camera-edit-doc").putParcelableArrayListExtra("data", data)).setup().get();
        settleUntil(() -> edit.getCropBeans().size() == 2, 60);
        // The turn saves the page into the document; 完成 saves it again.
        androidx.recyclerview.widget.RecyclerView tools = edit.findViewById(com.elvivan.implement_module_scanner.R.id.rv_function);
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(2);
        Screens.tapOn(edit.findViewById(com.elvivan.implement_module_scanner.R.id.next_step));
        awaitStart(edit, "com.elvivan.implement_module_scanner.ui.MainActivity");
        com.elvivan.module.common.bean.RealmFileBean saved = io.realm.Realm.getDefaultInstance()
                .where(com.elvivan.module.common.bean.RealmFileBean.class).equalTo("id", "camera-edit-page").findFirst();
        assertEquals(-90, saved.getRotateDirection());
        assertTrue("the page's picture stays: " + saved.getOriginalImage(), new File(saved.getOriginalImage()).isFile());
    }

    @Test
    public void theOtherVersionsCameraClosesWithTheCodesMessageWhenTheCameraFails() throws Exception {
        com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity camera =
                Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity.class).setup().get();
        settle(1);
        camera.getCameraPresenter().onError(1);
        assertEquals("SDK初始化失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(camera.isFinishing());
    }

    /** Opened from a tapped point (the circular reveal), the camera still shows its preview and lifts its black cover. */
    @Test
    public void theOtherVersionsCameraOpenedWithARevealShowsItsPreview() throws Exception {
        Intent reveal = new Intent().putExtra("extra_circular_reveal_x", 100).putExtra("extra_circular_reveal_y", 200);
        Activity camera = Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity.class, reveal).setup().get();
        settle(1);
        assertEquals(View.VISIBLE, camera.findViewById(com.elvivan.implement_module_scanner.R.id.preview_view).getVisibility());
        assertEquals(View.GONE, camera.findViewById(com.elvivan.implement_module_scanner.R.id.view_black_cover).getVisibility());
    }
}
