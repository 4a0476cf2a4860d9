/*
 * Robolectric tests of certificate scanning, from the camera's all-functions card tiles to the
 * patchwork page that joins the shots into one saved document. The first test follows the whole
 * path: the main screen's Scan tab opens the camera, a card tile selects its card, shots are taken
 * until the card is complete, and the patchwork page then saves a document that is read back from
 * Realm. The other tests build the patchwork page directly from generated single-colour pictures
 * to cover retaking the back side, saving into a folder and starting with no pictures. Before each
 * test the backend is started and a camera picture is written and its path set in the
 * scanner.cameraImage property.
 */
package com.elvivan.implement_module_camera.activity;

import static com.elvivan.implement_module_camera.activity.CameraScreens.awaitStart;
import static com.elvivan.implement_module_camera.activity.CameraScreens.cameraPage;
import static com.elvivan.implement_module_camera.activity.CameraScreens.open;
import static com.elvivan.implement_module_camera.activity.CameraScreens.shoot;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.last;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.nextStarted;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.root;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.tapOn;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppSettings;
import backend.BackendServer;
import cameramode.Type1CameraMode;
import com.elvivan.implement_module_camera.R;
import com.elvivan.implement_module_camera.fragment.CameraFragment;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.picedit.patch_work.PatchWorkActivity;
import com.elvivan.scan.entrance.activity.MainActivity;
import io.realm.Realm;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.UUID;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The certificate scan: a card tile of the camera's all-functions popup selects tab 1 with that
 * card; a two-sided card takes two shots, a one-sided card one; the patchwork page lays the shots
 * out on one page and saves it as a document.
 */
// ARouter keeps the first application of the JVM: the test that navigates by path from the main
// screen runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class CertificateScanTest {

    /**
     * Runs before every test, and its mkdirs also creates the target folder the png helper writes
     * into.
     */
    @Before
    public void cameraPicture() throws Exception {
        BackendServer.start();
        File shot = new File("target/certificate-shot.png");
        shot.getParentFile().mkdirs();
        // An 80 by 50 bitmap, wider than tall, filled with one colour before encoding.
        Bitmap bitmap = Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 220, 240));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The absolute path keeps the property valid whatever directory the reading code resolves
        // paths from.
        System.setProperty("scanner.cameraImage", shot.getAbsolutePath());
    }

    /** The main screen's Scan tab opens the camera screen. */
    private static CameraExActivity scanTab() throws Exception {
        // Three seconds let the main screen's startup work run before its tab is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(3);
        // The camera and storage permissions are granted on the application's shadow before the
        // tab is tapped, so the tap finds them already held.
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Starts recorded during startup are cleared so the next started intent is the Scan tab's.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(com.elvivan.scan.R.id.tab_scan).performClick();
        settle(1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraExActivity.class.getName(), opened.getComponent().getClassName());
        // open waits until the camera page exists and any first-use sample list has arrived.
        return open(opened);
    }

    /** The all-functions popup's card tile at this position. */
    private static void cardTile(CameraExActivity page, int position) throws Exception {
        // The all-functions button is clicked directly; the popup's card list is then looked up in
        // the window.
        page.findViewById(R.id.all_function).performClick();
        settle(1);
        // The card list is taken from the window's root through Screens.last, as the popup's list.
        RecyclerView cards = (RecyclerView) last(root(page), R.id.card_recycler);
        // getItemCount counts adapter items, so this checks that all nine cards are offered even
        // if fewer are laid out.
        assertEquals("nine card tiles", 9, cards.getAdapter().getItemCount());
        root(page);
        // findViewByPosition returns only a laid-out view; position 1 is the identity card and
        // position 5 the passport in the test below.
        View tile = cards.getLayoutManager().findViewByPosition(position);
        tile.performClick();
        settle(2);
    }

    /**
     * The hint tells which side of the current card is to be shot next, which the test uses to
     * follow the shots.
     */
    private static String hint(CameraExActivity page) {
        return ((TextView) page.findViewById(R.id.license_focus_mode_des)).getText().toString();
    }

    @Test
    public void cardTilesShootTheirSidesAndThePatchworkPageSavesTheCombinedPage() throws Exception {
        CameraExActivity page = scanTab();
        cardTile(page, 1);
        CameraFragment camera = cameraPage(page);
        // The printed mode in the message shows what opened if the card did not select the
        // expected mode.
        assertTrue(String.valueOf(camera.currentCameraMode()), camera.currentCameraMode() instanceof Type1CameraMode);
        assertEquals("身份证", ((TextView) page.findViewById(R.id.license_focus_mode_title)).getText().toString());
        assertEquals("身份证人像面", hint(page));

        shoot(page);
        // The shot is read and saved on the stand-in camera's worker thread; then the hint turns.
        settleUntil(() -> hint(page).equals("身份证国徽面"), 60);
        // After one of two sides nothing is started yet, which shows the camera waits for the
        // second side.
        assertNull("one side is not the card yet", shadowOf(page).getNextStartedActivity());
        assertEquals("身份证国徽面", hint(page));
        shoot(page);
        awaitStart(page, PatchWorkActivity.class.getName());
        Intent next = nextStarted(page);
        assertNotNull("the patchwork page opens", next);
        assertEquals(PatchWorkActivity.class.getName(), next.getComponent().getClassName());
        // The type extra equals the tile position in both cases here: 1 for the identity card and
        // 5 for the passport below.
        assertEquals(1, next.getIntExtra("type", -1));
        ArrayList<String> images = (ArrayList<String>) next.getSerializableExtra("images");
        assertEquals(2, images.size());
        // Once a card is complete the hint is reset, so the next card starts from its front side.
        assertEquals("the next card starts at its first side", "身份证人像面", hint(page));

        // A one-sided card (the passport) goes on after one shot.
        Thread.sleep(600);
        cardTile(page, 5);
        assertEquals("护照", ((TextView) page.findViewById(R.id.license_focus_mode_title)).getText().toString());
        assertEquals("请框住证件", hint(page));
        shoot(page);
        awaitStart(page, PatchWorkActivity.class.getName());
        Intent passport = nextStarted(page);
        assertNotNull("the patchwork page opens", passport);
        // The passport takes one shot, so the patchwork page gets a list of one image.
        assertEquals(5, passport.getIntExtra("type", -1));
        assertEquals(1, ((ArrayList<String>) passport.getSerializableExtra("images")).size());

        // The page shows both sides, then saves the combined page (the user agreed to the terms at
        // the first start, as the splash's agreement popup records).
        AppSettings.setAdvertSwitch(true);
        // The page is built from the identity card's intent with its two images, not from the
        // passport's.
        PatchWorkActivity patch = Robolectric.buildActivity(PatchWorkActivity.class, next).setup().get();
        // The page starts its scanner and reads the sides on worker threads.
        settleUntil(() -> ((ImageView) patch.findViewById(com.elvivan.picedit.R.id.zhengmian)).getDrawable() != null
                && ((ImageView) patch.findViewById(com.elvivan.picedit.R.id.fanmian)).getDrawable() != null, 60);
        // The page title starts with the card name followed by a hyphen.
        assertTrue(((TextView) patch.findViewById(com.elvivan.picedit.R.id.tv_title)).getText().toString().startsWith("身份证-"));
        assertEquals(View.VISIBLE, patch.findViewById(com.elvivan.picedit.R.id.double_layout).getVisibility());
        assertNotNull(((ImageView) patch.findViewById(com.elvivan.picedit.R.id.zhengmian)).getDrawable());
        assertNotNull(((ImageView) patch.findViewById(com.elvivan.picedit.R.id.fanmian)).getDrawable());

        // The complete button draws and saves the combined page, then returns to the main screen.
        patch.findViewById(com.elvivan.picedit.R.id.complite).performClick();
        // The combined page is drawn and saved on a worker thread.
        awaitStart(patch, MainActivity.class.getName());
        Intent home = nextStarted(patch);
        assertNotNull("back to the main screen", home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The main screen is started with the new document's id under currentId, which is used to
        // read it back from Realm.
        String id = home.getStringExtra("currentId");
        RealmFoldBean saved = Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("id", id).findFirst();
        assertNotNull("the document is stored", saved);
        assertTrue(saved.getTitle().startsWith("身份证-"));
        // Three images: the two sides, then the combined page as the last entry.
        assertEquals("both sides and the combined page", 3, saved.getImages().size());
        String combined = saved.getImages().last().getOriginalImage();
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(combined, size);
        // Cross-multiplying checks a 210 by 297 shape within a tolerance of 891: for a page 2100
        // wide and 2970 tall, 2970 times 210 and 2100 times 297 are both 623700, so the difference
        // is 0.
        assertTrue("an A4-shaped page", size.outWidth > 0 && Math.abs(size.outHeight * 210 - size.outWidth * 297) < 297 * 3);
    }

    /**
     * Writes a single-colour 80 by 50 PNG under target and returns its absolute path; the target
     * folder exists because the setup method created it.
     */
    private static String png(String name, int color) throws Exception {
        File file = new File("target/" + name);
        Bitmap bitmap = Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void patchworkPageRetakesTheBackSideOnly() throws Exception {
        ArrayList<String> images = new ArrayList<>();
        // Front and back get different colours and file names, so each side can be told apart by
        // its path.
        images.add(png("certificate-front.png", Color.RED));
        images.add(png("certificate-back.png", Color.GREEN));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PatchWorkActivity.class);
        intent.putExtra("images", images);
        intent.putExtra("type", 1);
        PatchWorkActivity patch = Robolectric.buildActivity(PatchWorkActivity.class, intent).setup().get();
        // Waiting for the back side's drawable ensures both pictures were read before the retake
        // is tapped.
        settleUntil(() -> ((ImageView) patch.findViewById(com.elvivan.picedit.R.id.fanmian)).getDrawable() != null, 60);

        // The back side's 重拍 opens the camera for a new back side.
        root(patch);
        // The back side's 重拍 is tapped at its screen position, so it must be laid out and visible.
        tapOn(patch.findViewById(com.elvivan.picedit.R.id.fanmian_close));
        settle(1);
        // The page starts the camera for a result rather than as a plain start, which is why the
        // result queue is read.
        ShadowActivity.IntentForResult camera = shadowOf(patch).getNextStartedActivityForResult();
        assertNotNull("the camera opens for a result", camera);
        assertEquals(NormalCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        ArrayList<String> shot = new ArrayList<>();
        shot.add(png("certificate-retake.png", Color.BLUE));
        // The result is delivered for the same intent, with the new picture's path under data as a
        // one-item list.
        shadowOf(patch).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", shot));
        // The page applies the result asynchronously, so the test waits until the second entry
        // holds the retaken picture.
        settleUntil(() -> patch.mImageBeans.size() == 2 && shot.get(0).equals(patch.mImageBeans.get(1).sourcePath), 60);
        assertEquals(2, patch.mImageBeans.size());
        // The front side keeps its original path, which shows only the back side was replaced.
        assertEquals(images.get(0), patch.mImageBeans.get(0).sourcePath);
        assertEquals(shot.get(0), patch.mImageBeans.get(1).sourcePath);
    }

    @Test
    public void patchworkPageSavedIntoAFolderKeepsTheFolder() throws Exception {
        // A folder record is stored in Realm first, so the page can be given its id as the target.
        RealmFoldBean folder = new RealmFoldBean();
        folder.setId(UUID.randomUUID().toString());
        folder.setTitle("证件夹");
        folder.setFolder(true);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(folder));
        ArrayList<String> images = new ArrayList<>();
        images.add(png("certificate-front.png", Color.RED));
        images.add(png("certificate-back.png", Color.GREEN));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PatchWorkActivity.class);
        intent.putExtra("images", images);
        intent.putExtra("type", 1);
        // sql_id names the folder the new document is to be saved into.
        intent.putExtra("sql_id", folder.getId());
        // Set as in the first test before the page is built and its complete button is pressed.
        AppSettings.setAdvertSwitch(true);
        PatchWorkActivity patch = Robolectric.buildActivity(PatchWorkActivity.class, intent).setup().get();
        settleUntil(() -> ((ImageView) patch.findViewById(com.elvivan.picedit.R.id.fanmian)).getDrawable() != null, 60);

        // The combined page is a new document in the folder; the folder stays.
        patch.findViewById(com.elvivan.picedit.R.id.complite).performClick();
        awaitStart(patch, MainActivity.class.getName());
        String id = nextStarted(patch).getStringExtra("currentId");
        Realm realm = Realm.getDefaultInstance();
        // The folder record is still present after the save and still marked as a folder.
        assertTrue("the folder is kept", realm.where(RealmFoldBean.class).equalTo("id", folder.getId()).findFirst().isFolder());
        RealmFoldBean saved = realm.where(RealmFoldBean.class).equalTo("id", id).findFirst();
        // The new document refers to the folder by its folderId.
        assertEquals(folder.getId(), saved.getFolderId());
        assertEquals("both sides and the combined page", 3, saved.getImages().size());
    }

    @Test
    public void patchworkPageWithoutPicturesCloses() throws Exception {
        // Only the type is given, with no images extra.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PatchWorkActivity.class);
        intent.putExtra("type", 1);
        PatchWorkActivity patch = Robolectric.buildActivity(PatchWorkActivity.class, intent).setup().get();
        // The page reports 数据异常 in a toast and is already finishing right after setup.
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertTrue(patch.isFinishing());
    }
}
