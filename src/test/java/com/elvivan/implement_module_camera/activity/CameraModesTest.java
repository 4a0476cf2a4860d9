/*
 * Robolectric tests that open the camera screen in each of its modes the way the app does, take a
 * shot and check which screen is started next and with which extras. Each test leans on the
 * CameraScreens helpers: open builds the screen and waits for its camera page and any first-use
 * sample list, shoot closes an offer and taps the shutter, and awaitStart waits until the expected
 * screen is the last one started. The first-use tests open the camera twice in one test, because
 * the second screen sees the marks the first one left.
 */
package com.elvivan.implement_module_camera.activity;

import static com.elvivan.implement_module_camera.activity.CameraScreens.awaitStart;
import static com.elvivan.implement_module_camera.activity.CameraScreens.cameraPage;
import static com.elvivan.implement_module_camera.activity.CameraScreens.findAttached;
import static com.elvivan.implement_module_camera.activity.CameraScreens.open;
import static com.elvivan.implement_module_camera.activity.CameraScreens.pickMode;
import static com.elvivan.implement_module_camera.activity.CameraScreens.shoot;
import static com.elvivan.implement_module_camera.activity.CameraScreens.touch;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.camera.ident.CameraFirstUsePage;
import app.camera.ident.CameraGuideFragment;
import app.camera.ident.OcrCameraView;
import backend.BackendServer;
import com.elvivan.export_module_camera.bean.FirstExperienceBean;
import com.elvivan.implement_module_camera.R;
import com.elvivan.implement_module_camera.dialog.FirstExperienceXpopup;
import com.elvivan.implement_module_camera.fragment.CameraFragment;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.module.common.widget.CameraGuideView;
import com.elvivan.scan.entrance.activity.MainActivity;
import com.elvivan.scan.home.HomeFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The camera's modes as the program opens them (the Scan tab: no extras, the document tab; the
 * Home text-recognition tile: its tab position; the homework tab picked on the strip): a shot goes
 * on to the mode's next screen; a mode's first-use sample popup (and the document mode's guide)
 * show on the first use only, and its 立即体验 leads into the sample.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraModesTest {

    /**
     * Runs before every test, so each test has a running backend and a non-empty picture file
     * whose path is under the scanner.cameraImage property; the length checks on the handed-on
     * image paths depend on that picture.
     */
    @Before
    public void cameraPicture() throws Exception {
        // The backend serves the Home tiles and the first-use sample lists that several tests wait
        // on for up to 60 seconds.
        BackendServer.start();
        // The path is relative to the working directory, and mkdirs creates the target folder on a
        // fresh checkout so the write below cannot fail for a missing parent.
        File shot = new File("target/camera-modes-shot.png");
        shot.getParentFile().mkdirs();
        // A 60 by 80 bitmap erased to white, so every pixel has a defined value before it is
        // encoded.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the written bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The absolute path keeps the property valid whatever directory the reading code resolves
        // paths from.
        System.setProperty("scanner.cameraImage", shot.getAbsolutePath());
    }

    @Test
    public void scanTabOpensTheDocumentModeAndAShotGoesToTheEditor() throws Exception {
        // MainActivity's Scan tab opens the camera without extras: the document tab (2).
        CameraExActivity page = open(new Intent());
        // cameraPage returns null when no CameraFragment is attached; the assertion message prints
        // the current mode, so a failure shows which mode opened instead of the document one.
        CameraFragment camera = cameraPage(page);
        assertTrue(String.valueOf(camera.currentCameraMode()), camera.currentCameraMode() instanceof CameraFirstUsePage);

        shoot(page);
        // awaitStart only peeks at the started intent; getNextStartedActivity below pops it from
        // the queue.
        awaitStart(page, "com.elvivan.picedit.edit.PicEditActivity");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the editor opens", next);
        assertEquals("com.elvivan.picedit.edit.PicEditActivity", next.getComponent().getClassName());
        // Both extras read with a default of 0, so a missing extra fails the check rather than
        // passing by chance.
        assertEquals(2, next.getIntExtra("currentPageType", 0));
        assertEquals(1, next.getIntExtra("comeWhere", 0));
        ArrayList<String> paths = next.getStringArrayListExtra("imagePaths");
        assertEquals(1, paths.size());
        // A positive length shows that a real file was written at the handed-on path, not only
        // that a path was passed.
        assertTrue(new File(paths.get(0)).length() > 0);
    }

    @Test
    public void homeOcrTileOpensTextRecognitionAndAShotGoesToTheOcrEditor() throws Exception {
        // The Home page's second big tile (text recognition) opens the camera on its tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three seconds let the main screen's startup work run before its Home fragment is looked
        // up.
        settle(3);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // The Home tiles come from the backend.
        settleUntil(() -> home.getBinding().rvBigImage.getChildCount() > 1, 60);
        // Starts recorded while the main screen came up are cleared, so the next started intent is
        // the one the tile opens.
        shadowOf(main).clearNextStartedActivities();
        // Index 1 is the second tile; the wait above guarantees more than one child, so getChildAt
        // cannot return null here.
        home.getBinding().rvBigImage.getChildAt(1).performClick();
        settle(1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraExActivity.class.getName(), opened.getComponent().getClassName());
        // tabPos is read with default 0, so a tile that passed no position fails here.
        assertEquals(4, opened.getIntExtra("tabPos", 0));

        // The camera is opened with the tile's own intent, so it sees exactly the extras the Home
        // page sent.
        CameraExActivity page = open(opened);
        CameraFragment camera = cameraPage(page);
        assertTrue(String.valueOf(camera.currentCameraMode()), camera.currentCameraMode() instanceof OcrCameraView);

        shoot(page);
        awaitStart(page, "com.elvivan.picedit.editocr.edit.OcrEditNewActivity");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the OCR editor opens", next);
        assertEquals("com.elvivan.picedit.editocr.edit.OcrEditNewActivity", next.getComponent().getClassName());
        ArrayList<String> paths = next.getStringArrayListExtra("imagePaths");
        assertEquals(1, paths.size());
        assertTrue(new File(paths.get(0)).length() > 0);
    }

    @Test
    public void documentModeShowsItsFirstUseSampleAndGuideOnTheFirstUseOnly() throws Exception {
        // Three seconds instead of the default two give the document mode longer to settle before
        // its popup is looked for.
        CameraExActivity page = open(new Intent(), 3);
        // The popup comes with the backend's list of first-use samples.
        settleUntil(() -> findAttached(page.getWindow().getDecorView(), FirstExperienceXpopup.class) != null, 60);
        // findAttached skips popups that were detached, so a popup dismissed earlier in the window
        // is never returned.
        FirstExperienceXpopup sample = findAttached(page.getWindow().getDecorView(), FirstExperienceXpopup.class);
        assertNotNull("the first-use sample popup shows", sample);
        // Skipping the sample is what brings up the shooting guide that is checked next.
        sample.findViewById(R.id.skip_button).performClick();
        settle(2);
        View guide = page.findViewById(R.id.cons_guide);
        assertEquals("the shooting guide shows", View.VISIBLE, guide.getVisibility());
        ((CameraGuideView) page.findViewById(R.id.cameraGuideView)).binding.actionButton.performClick();
        settle(1);
        // The guide's action button hides the whole guide container, not only the button.
        assertEquals(View.GONE, guide.getVisibility());

        // The next use: neither shows again.
        CameraExActivity again = open(new Intent(), 3);
        // open has already waited until the sample list is cached or the mode needs none, so a
        // missing popup here reflects the first-use mark and not a slow backend answer.
        assertNull("no sample popup the second time", findAttached(again.getWindow().getDecorView(), FirstExperienceXpopup.class));
        assertEquals(View.GONE, again.findViewById(R.id.cons_guide).getVisibility());
    }

    @Test
    public void firstUseOffersTryNowLeadsIntoTheSampleWhoseShutterOpensTheEditorWithTheSamplePicture() throws Exception {
        // The settings object keeps what it has read in memory across this JVM's tests: the offer's
        // count starts anew, as on a fresh install.
        app.util.AppSettings.setIdentifyCount(0);
        // Three seconds, as in the document-mode test.
        CameraExActivity page = open(new Intent(), 3);
        settleUntil(() -> findAttached(page.getWindow().getDecorView(), FirstExperienceXpopup.class) != null, 60);
        FirstExperienceXpopup offer = findAttached(page.getWindow().getDecorView(), FirstExperienceXpopup.class);
        assertNotNull("the document sample's offer shows", offer);
        // touch dispatches a real down and up at the view's place on screen, so the button must be
        // laid out and visible, which performClick would not check.
        touch(page, offer.findViewById(R.id.secondary_button)); // 立即体验
        settle(2);
        // take_photo_3 is the sample's own shutter, separate from the take_photo shutter that
        // shoot uses.
        View sampleShutter = page.findViewById(R.id.take_photo_3);
        assertTrue("the sample and its shutter show", sampleShutter.isShown());
        // The shutter goes on once the sample's picture is downloaded.
        CameraFirstUsePage mode = (CameraFirstUsePage) cameraPage(page).currentCameraMode();
        // Tapping before the download finishes would start nothing, so the test waits for the
        // bean's path to be set.
        settleUntil(() -> mode.getFirstExperienceBean().getCamera_image_path() != null, 60);
        touch(page, sampleShutter);
        settle(1);
        // The shutter starts the editor directly, so one settle is enough and no awaitStart is
        // needed.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the editor opens", next);
        assertEquals("com.elvivan.picedit.edit.PicEditActivity", next.getComponent().getClassName());
        // The editor receives the sample bean under exper_data; its image path must equal the
        // first image path, which shows the editor is handed the downloaded sample and not the
        // camera picture.
        String sample = ((FirstExperienceBean) next.getSerializableExtra("exper_data")).getCamera_image_path();
        assertEquals(sample, next.getStringArrayListExtra("imagePaths").get(0));
        assertTrue("the sample picture", new File(sample).length() > 0);
    }

    @Test
    public void homeworkModeShowsItsDeHandwriteSampleOnceAndItsShotsGoToTheEditor() throws Exception {
        CameraExActivity page = open(new Intent());
        CameraFragment camera = cameraPage(page);
        // pickMode scrolls the strip by half its width up to 12 times until the 作业 label sits
        // within the strip, then taps it.
        pickMode(page, "作业");
        settle(1);
        // The printed mode in the message shows what the strip selected if it was not the homework
        // mode.
        assertTrue(String.valueOf(camera.currentCameraMode()), camera.currentCameraMode() instanceof CameraGuideFragment);
        settleUntil(() -> findAttached(page.getWindow().getDecorView(), FirstExperienceXpopup.class) != null, 60);
        FirstExperienceXpopup sample = findAttached(page.getWindow().getDecorView(), FirstExperienceXpopup.class);
        assertNotNull("the de-handwrite sample popup shows", sample);
        sample.findViewById(R.id.skip_button).performClick();
        settle(2);
        assertEquals("the book / test paper / de-handwrite tabs show", View.VISIBLE,
                page.findViewById(R.id.license_layout).getVisibility());
        // Three adapter items back the book, test paper and de-handwrite tabs named in the
        // message.
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.license_recyclerView)).getAdapter().getItemCount());

        // The homework tab, several shots, then the next step: the server allows the use, the multi-page editor opens.
        touch(page, CameraJobsTest.withText(page.findViewById(R.id.license_recyclerView), "拍试卷"));
        settle(1);
        // Each shot is read and saved on the stand-in camera's worker thread.
        TextView shots = page.findViewById(R.id.image_num);
        // Each wait for the counter ensures the previous shot was saved before the next tap, so
        // the counter steps 1 then 2.
        shoot(page);
        settleUntil(() -> shots.getText().toString().equals("1"), 60);
        shoot(page);
        settleUntil(() -> shots.getText().toString().equals("2"), 60);
        // Reading the view again by id confirms the screen still shows the same count after both
        // waits.
        assertEquals("2", ((TextView) page.findViewById(R.id.image_num)).getText().toString());
        View nextStep = page.findViewById(R.id.next_step);
        // isShown requires the view and all its ancestors to be visible, so the next step is
        // really reachable.
        assertTrue("the next step shows", nextStep.isShown());
        touch(page, nextStep);
        // The backend allows the use (a request on its own thread) before the editor opens.
        awaitStart(page, "com.elvivan.picedit.edit.PicEditMutipleActivity");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the editor opens", next);
        assertEquals("com.elvivan.picedit.edit.PicEditMutipleActivity", next.getComponent().getClassName());
        // nextType defaults to -1, so a missing extra cannot be mistaken for the expected 0.
        assertEquals(0, next.getIntExtra("nextType", -1));
        // Both shots are handed to the multi-page editor, one path each.
        assertEquals(2, next.getStringArrayListExtra("imagePaths").size());

        // The next use: no sample popup.
        CameraExActivity again = open(new Intent());
        pickMode(again, "作业");
        settle(1);
        // Picking the homework mode again on a new screen shows no popup, because the first test
        // run already marked it used.
        assertNull("no sample popup the second time", findAttached(again.getWindow().getDecorView(), FirstExperienceXpopup.class));
    }

    @Test
    public void allFunctionsShowsEveryTileAndItsWordTilePicksTheWordMode() throws Exception {
        CameraExActivity page = open(new Intent(), 3);
        // The document mode's offer would cover the all-functions button, so it is closed first.
        CameraScreens.skipOffer(page);
        touch(page, page.findViewById(R.id.all_function));
        settle(2);
        View root = Screens.root(page);
        // The popup is taken as the parent of the doc_recycler view that Screens.last returns from
        // the window's root.
        View popup = (View) Screens.last(root, R.id.doc_recycler).getParent();
        // The second row of the doc group: 图片转Word, laid out inside the popup and on the screen.
        View word = Screens.withText(popup, "图片转Word");
        assertNotNull("the popup shows 图片转Word", word);
        // Screen coordinates of the tile and the popup; index 1 holds the top edge. For example, a
        // popup at 1000 with height 800 and a tile at 1200 with height 200 passes, since 1200 is
        // at least 1000 and 1400 is at most 1800.
        int[] at = new int[2];
        int[] box = new int[2];
        word.getLocationOnScreen(at);
        popup.getLocationOnScreen(box);
        assertTrue("the tile has a size", word.getWidth() > 0 && word.getHeight() > 0);
        assertTrue("the tile lies within the popup", at[1] >= box[1] && at[1] + word.getHeight() <= box[1] + popup.getHeight());
        assertTrue("the tile lies on the screen", at[1] + word.getHeight() <= 1920);
        RecyclerView cards = root.findViewById(R.id.card_recycler);
        // getChildCount counts laid-out children, so nine means every card tile is laid out in the
        // popup at once, not just present in the adapter.
        assertEquals("every card tile shows", 9, cards.getChildCount());

        // Touching the word tile switches the camera to the word mode, so the next shot goes to
        // the editor as a word page.
        touch(page, word);
        settle(2);
        shoot(page);
        awaitStart(page, "com.elvivan.picedit.edit.PicEditActivity");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the editor opens", next);
        assertEquals("com.elvivan.picedit.edit.PicEditActivity", next.getComponent().getClassName());
        // The page type 6 matches the one the word tab position yields in
        // wordTileModeShootsIntoTheEditorAsAWordPage.
        assertEquals("the word page", 6, next.getIntExtra("currentPageType", 0));
    }

    /** Opens the camera as a Home tile with this tab position does, shoots once, answers the next screen (once it is this one). */
    private static Intent shootOnTab(int tabPos, String screen) throws Exception {
        // The intent carries only tabPos, as a Home tile sends it, with no component; open
        // supplies the activity class.
        Intent intent = new Intent();
        intent.putExtra("tabPos", tabPos);
        CameraExActivity page = open(intent);
        shoot(page);
        // screen is both the class awaited here and, in the callers, the class checked on the
        // returned intent.
        awaitStart(page, screen);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the next screen opens", next);
        ArrayList<String> paths = next.getStringArrayListExtra("imagePaths");
        assertEquals(1, paths.size());
        assertTrue(new File(paths.get(0)).length() > 0);
        // The popped intent is returned so each caller can check its own extras.
        return next;
    }

    @Test
    public void countTileModeShootsIntoTheCountEditor() throws Exception {
        // Tab position 3 leads to the count editor.
        Intent next = shootOnTab(3, "com.elvivan.autocount.count.PicEditCountActivity");
        assertEquals("com.elvivan.autocount.count.PicEditCountActivity", next.getComponent().getClassName());
    }

    @Test
    public void wordTileModeShootsIntoTheEditorAsAWordPage() throws Exception {
        // Tab position 6 leads to the ordinary editor with page type 6.
        Intent next = shootOnTab(6, "com.elvivan.picedit.edit.PicEditActivity");
        assertEquals("com.elvivan.picedit.edit.PicEditActivity", next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("currentPageType", 0));
    }
}
