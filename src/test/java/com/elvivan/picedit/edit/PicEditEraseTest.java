/*
 * Drives the homework erase tools end to end in Robolectric with native graphics. Each test starts
 * the backend and builds the multi-page or single editor from a white PNG with a red middle. Most
 * tests first sign a number in through the login screen's SMS code; the last stays logged out to
 * see the refusal. A tool is tapped, and the test waits for the toast that ends the service round
 * trip. The saved document is then read back from the store and its first page decoded, so the
 * checks rest on pixels: red and green within 8 of each other mark the service's grey picture, and
 * proportions show a turn or a crop.
 */
package com.elvivan.picedit.edit;

import static com.elvivan.implement_module_camera.activity.CameraScreens.awaitStart;
import static com.elvivan.picedit.edit.PicEditTest.cropFrame;
import static com.elvivan.picedit.edit.PicEditTest.drag;
import static com.elvivan.picedit.edit.PicEditTest.layout;
import static com.elvivan.picedit.edit.PicEditTest.loaded;
import static com.elvivan.picedit.edit.PicEditTest.png;
import static com.elvivan.picedit.edit.PicEditTest.rowWithText;
import static com.elvivan.picedit.edit.PicEditTest.savedDocument;
import static com.elvivan.picedit.edit.PicEditTest.savedPage;
import static com.elvivan.picedit.edit.PicEditTest.shown;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.module.common.widget.CropImageView;
import com.elvivan.picedit.R;
import com.elvivan.scan.entrance.activity.LoginActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Image edit: erasing handwriting and moire from a homework page in the multi-page editor, then turning it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicEditEraseTest {

    /**
     * Signs the given number in through the real login screen. The code typed is the one the
     * backend recorded for that number, so no test needs to know it. The method returns once
     * AppSettings reports a login and the page is finishing. If the wait runs out first, the
     * assertion at the end fails. Other editor tests call it when the backend's services need a
     * signed-in user.
     */
    public static void logIn(String mobile) throws Exception {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) page.findViewById(com.elvivan.scan.R.id.et_phone)).setText(mobile);
        page.findViewById(com.elvivan.scan.R.id.send_sms_code).performClick();
        settle(2);
        // The backend sends the code on its own thread; then the login and the switch config it
        // loads are two more requests, after which the page closes.
        settleUntil(() -> BackendServer.sentCode(mobile) != null, 60);
        ((TextView) page.findViewById(com.elvivan.scan.R.id.et_code)).setText(BackendServer.sentCode(mobile));
        // The agreement is ticked before the login tap, in the order a user does it.
        page.findViewById(com.elvivan.scan.R.id.user_agreement).performClick();
        page.findViewById(com.elvivan.scan.R.id.mobile_login).performClick();
        settle(3);
        settleUntil(() -> AppSettings.isLoggedIn() && page.isFinishing(), 60);
        // Fails here, with a clear message, if the wait above ended by running out of time rather
        // than by a login.
        assertTrue("logged in", AppSettings.isLoggedIn());
    }

    @Test
    public void homeworkPageHasItsHandwritingAndMoireErasedByTheService() throws Exception {
        BackendServer.start();
        logIn("13800138077");
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        // A 60x40 white page whose red block covers x 15..44 and y 10..29. Pure red (red 255,
        // green 0) can never pass the grey check at the end, so passing it shows the service's
        // picture replaced the page.
        paths.add(png("homework.png", 60, 40, Color.RED));
        // As the camera's homework mode starts it (nextType 0).
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", 0).putExtra("title", "作业");
        // The extras are the ones the editor reads at its start. loaded then waits until the pages
        // show and no loading overlay is left.
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        loaded(edit);
        // The tool row is found by its label from the common module's strings. rowWithText returns
        // the list row, not the label, so the click reaches the row's own handler.
        View erase = rowWithText(layout(edit), app.getString(com.elvivan.module.common.R.string.de_hand_write));
        assertNotNull("the tool list shows handwriting removal", erase);
        erase.performClick();
        // The backend erases the page on its own thread; the editor downloads its picture.
        settleUntil(() -> "去手写完成".equals(ShadowToast.getTextOfLatestToast()), 60);
        // With nextType 0 the tool runs at once, so nothing else is started; a null next-started
        // intent proves no member page opened.
        assertNull("no member page for a homework page", shadowOf(edit).getNextStartedActivity());
        assertEquals("去手写完成", ShadowToast.getTextOfLatestToast());
        // Moire removal goes through the same service round trip.
        rowWithText(layout(edit), app.getString(com.elvivan.module.common.R.string.de_moire_pattern)).performClick();
        settleUntil(() -> "去摩尔纹完成".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("去摩尔纹完成", ShadowToast.getTextOfLatestToast());
        // Function 1 turns the current page; here it must work on the picture the service
        // returned, and the turn's worker thread is waited out by loaded.
        edit.onFunctionSelected(1); // a turn after the service still turns the page
        settle(2);
        loaded(edit);

        // 完成, tapped where it shows.
        layout(edit);
        // tapOn needs the window laid out just before, so the button has bounds to be tapped at.
        com.elvivan.implement_module_function.pack_document.activity.Screens.tapOn(edit.findViewById(R.id.next_step));
        // currentId is read only after the main screen has started, once saving has finished.
        awaitStart(edit, "com.elvivan.scan.entrance.activity.MainActivity");
        Bitmap page = BitmapFactory.decodeFile(savedDocument(edit.currentId).getImages().get(0).getImage());
        assertNotNull(page);
        // (20, 20) lies in what was the red block, so a grey sample there cannot be the original's
        // red.
        int pixel = page.getPixel(20, 20);
        assertTrue("the page is the service's grey picture", Math.abs(Color.red(pixel) - Color.green(pixel)) < 8);
        // The page started wider than high, so this checks that the later turn reached the saved
        // picture.
        assertTrue("turned: taller than wide", page.getHeight() > page.getWidth());
    }

    @Test
    public void cropByHandAfterTheServiceCropsTheServicesPicture() throws Exception {
        BackendServer.start();
        logIn("13800138078");
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        // An 80x40 page whose red block covers x 20..59 and y 10..29.
        paths.add(png("homework2.png", 80, 40, Color.RED));
        Intent intent = new Intent(app, PicEditMutipleActivity.class)
                .putExtra("imagePaths", paths).putExtra("nextType", 0).putExtra("title", "作业");
        PicEditMutipleActivity edit = Robolectric.buildActivity(PicEditMutipleActivity.class, intent).setup().get();
        settle(2);
        loaded(edit);
        rowWithText(layout(edit), app.getString(com.elvivan.module.common.R.string.de_hand_write)).performClick();
        settleUntil(() -> "去手写完成".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("去手写完成", ShadowToast.getTextOfLatestToast());

        // Function 3 starts the crop screen for a result; its intent is kept so the result can be
        // handed back under it.
        edit.onFunctionSelected(3); // the crop tool, on the original picture
        settle(1);
        ShadowActivity.IntentForResult cropStart = shadowOf(edit).getNextStartedActivityForResult();
        PicEditActivity crop = Robolectric.buildActivity(PicEditActivity.class, cropStart.intent).setup().get();
        CropImageView frame = cropFrame(crop);
        // The frame is drawn round the red middle.
        drag(frame, 0, 0, 20, 10);
        // Together with the drag above, the four corners end at (20,10), (60,10), (60,30) and
        // (20,30) in picture pixels: a 40x20 frame over the block exactly.
        drag(frame, 80, 0, 60, 10);
        drag(frame, 80, 40, 60, 30);
        drag(frame, 0, 40, 20, 30);
        crop.findViewById(R.id.next_step).performClick();
        // The crop screen crops the page on a worker thread, then closes with it.
        settleUntil(crop::isFinishing, 60);
        // Robolectric does not pass a result between activities built by hand, so the crop
        // screen's code and intent are given to the editor here.
        shadowOf(edit).receiveResult(cropStart.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        settle(2);
        loaded(edit);

        edit.findViewById(R.id.next_step).performClick();
        awaitStart(edit, "com.elvivan.scan.entrance.activity.MainActivity");
        Bitmap page = BitmapFactory.decodeFile(savedDocument(edit.currentId).getImages().get(0).getImage());
        // 40 wide and 20 high within one pixel, the frame drawn. The grey check below shows it was
        // the service's picture that was cropped.
        assertEquals(40, page.getWidth(), 1);
        assertEquals(20, page.getHeight(), 1);
        int pixel = page.getPixel(20, 10);
        // (20, 10) is the middle of the 40x20 crop.
        assertTrue("the service's grey picture, cropped", Math.abs(Color.red(pixel) - Color.green(pixel)) < 8);
        // A red value below 160 tells the dark middle from the white border, which would read 255.
        assertTrue("its dark middle kept", Color.red(pixel) < 160);
    }

    @Test
    public void singleEditorErasesTheHandwritingOfACroppedHomeworkPage() throws Exception {
        BackendServer.start();
        logIn("13800138079");
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png("paper.png", 60, 40, Color.RED));
        // As the homework camera starts the crop screen for one picture (page type 0).
        Intent intent = new Intent(app, PicEditActivity.class)
                .putExtra("imagePaths", paths).putExtra("currentPageType", 0).putExtra("comeWhere", 1);
        // currentPageType 0 with comeWhere 1 makes next_step open the single editor with the
        // homework page type 0, as asserted below.
        PicEditActivity crop = Robolectric.buildActivity(PicEditActivity.class, intent).setup().get();
        settle(2);
        loaded(crop);
        crop.findViewById(R.id.next_step).performClick();
        awaitStart(crop, PicEditSingleActivity.class.getName());
        Intent next = shadowOf(crop).getNextStartedActivity();
        assertEquals(PicEditSingleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("the homework page", 0, next.getIntExtra("type", -1));
        PicEditSingleActivity single = Robolectric.buildActivity(PicEditSingleActivity.class, next).setup().get();
        settle(3);

        // complite sends the page to the erase service before saving, with no tool tapped first.
        single.findViewById(R.id.complite).performClick();
        // The backend erases the page; it is downloaded and saved, then the main screen opens.
        awaitStart(single, "com.elvivan.scan.entrance.activity.MainActivity");
        // Robolectric clears toasts between tests, so null means no toast was shown in this run.
        assertNull("no failure", ShadowToast.getTextOfLatestToast());
        // The single editor saved the homework page under folder type 8; the newest such
        // document's first page is read.
        Bitmap page = BitmapFactory.decodeFile(savedPage(8).getImage());
        int pixel = page.getPixel(page.getWidth() / 2, page.getHeight() / 2);
        assertTrue("the service's grey picture is the page", Math.abs(Color.red(pixel) - Color.green(pixel)) < 8);
    }
    @Test
    public void singleEditorShowsTheServicesRefusalWhenLoggedOut() throws Exception {
        BackendServer.start();
        // No login here, so the service is reached without a user.
        AppSettings.applyUserInfo(false, null); // logged out, as the app logs out
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png("paper2.png", 60, 40, Color.RED));
        Intent intent = new Intent(app, PicEditActivity.class)
                .putExtra("imagePaths", paths).putExtra("currentPageType", 0).putExtra("comeWhere", 1);
        PicEditActivity crop = Robolectric.buildActivity(PicEditActivity.class, intent).setup().get();
        settle(2);
        loaded(crop);
        crop.findViewById(R.id.next_step).performClick();
        awaitStart(crop, PicEditSingleActivity.class.getName());
        PicEditSingleActivity single = Robolectric.buildActivity(PicEditSingleActivity.class,
                shadowOf(crop).getNextStartedActivity()).setup().get();
        settle(3);

        // The erase service refuses a logged-out user: its message shows and the overlay goes.
        single.findViewById(R.id.complite).performClick();
        // The wait ends on the refusal's text; if it never comes, the assertion below fails after
        // the minute.
        settleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
