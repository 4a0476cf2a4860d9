/*
 * Robolectric tests drive the camera screen through its views and check what each tap changes:
 * view visibility, the current camera mode's settings, and the activities started from the page or
 * the main screen. Most tests first start the backend and open the page in one mode through the
 * CameraScreens helpers. Work that finishes on worker threads is waited for with settle or
 * settleUntil, which keep checking a condition for a bounded number of rounds before the
 * assertions read the result. The queue of started activities and the picker's shared selector
 * config are state shared across steps, so each test clears or re-reads them before relying on
 * them.
 */
package com.elvivan.implement_module_camera.activity;

import static com.elvivan.implement_module_camera.activity.CameraScreens.awaitStart;
import static com.elvivan.implement_module_camera.activity.CameraScreens.cameraPage;
import static com.elvivan.implement_module_camera.activity.CameraScreens.find;
import static com.elvivan.implement_module_camera.activity.CameraScreens.open;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.root;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.content.pm.PackageManager;
import com.elvivan.scan.entrance.activity.MainActivity;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.elvivan.implement_module_camera.R;
import com.elvivan.implement_module_camera.fragment.CameraFragment;
import com.intsig.libcamera.LegacyCameraView;
import android.graphics.Bitmap;
import android.graphics.Color;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The camera screen's settings window (the grid switch), the flash button, picking pictures from the album, a mode change (the left mode's views go), and a refused camera permission. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {

    /**
     * Opens the page with an empty intent, then picks the PDF mode by its tab text. Three tests
     * start from this state because the grid, flash and album checks below depend on the PDF
     * mode's settings.
     */
    static CameraExActivity openInPdfMode() throws Exception {
        CameraExActivity page = open(new Intent());
        CameraScreens.pickMode(page, "转PDF");
        return page;
    }

    @Test
    public void settingsWindowTogglesTheGrid() throws Exception {
        BackendServer.start();
        CameraExActivity page = openInPdfMode();
        View grid = page.findViewById(R.id.gridLineView);
        assertEquals("no grid at first", View.GONE, grid.getVisibility());

        page.findViewById(R.id.more_text).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.setting_window).getVisibility());
        root(page);
        RecyclerView list = page.findViewById(R.id.setting_recycler);
        // The settings list must hold exactly four rows; the row at index 3 is the one the next
        // steps click.
        assertEquals("four settings", 4, list.getChildCount());

        // The row at index 3 switches the grid. Both the grid view's visibility and the mode's
        // gridLines setting must follow, and a second click on the same row hides the grid again.
        list.getChildAt(3).performClick();
        assertEquals("the grid shows", View.VISIBLE, grid.getVisibility());
        assertTrue(cameraPage(page).currentCameraMode().currentSettings().getGridLines());
        root(page);
        list.getChildAt(3).performClick();
        assertEquals("the grid hides again", View.GONE, grid.getVisibility());

        page.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.setting_window).getVisibility());
    }

    @Test
    public void flashButtonCyclesTheCameraLightAndItsIcon() throws Exception {
        BackendServer.start();
        CameraExActivity page = openInPdfMode();
        CameraFragment camera = cameraPage(page);
        LegacyCameraView preview = find(page.getWindow().getDecorView(), LegacyCameraView.class);
        TextView flash = page.findViewById(R.id.flash_light);
        // Indexed by flash mode as the assertions read it: 0 off, 1 on, 2 auto.
        int[] icons = {R.mipmap.camera_flash_close, R.mipmap.camera_flash_light, R.mipmap.camera_flash_auto};
        // The PDF mode starts on auto.
        int mode = camera.currentCameraMode().currentSettings().flashMode();
        assertEquals(2, mode);
        assertEquals(icons[2], shadowOf(flash.getCompoundDrawables()[1]).getCreatedFromResId());

        // Each tap: off, on, auto again; the camera and the icon follow.
        for (int i = 1; i <= 3; i++) {
            Thread.sleep(600); // SingleClickAspect drops the same click repeated within half a second
            flash.performClick();
            // Worked example from auto (mode 2): tap 1 gives (2+1)%3 = 0 (off), tap 2 gives 1
            // (on), tap 3 gives 2 (auto). Three taps therefore come back to the start, and on each
            // tap the mode's setting, the preview's light mode and the icon's resource must all
            // agree.
            int expected = (mode + i) % 3;
            assertEquals(expected, camera.currentCameraMode().currentSettings().flashMode());
            assertEquals(expected, preview.getLightMode());
            assertEquals(icons[expected], shadowOf(flash.getCompoundDrawables()[1]).getCreatedFromResId());
        }
    }

    @Test
    public void autoCropPreviewLeftAndCameBackToBeforeItsScannerIsReadyStaysOpen() throws Exception {
        // The scanner's init is held back, as on a slow phone.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(task -> { });
        // Because the executor above drops every task, the preview is built while its scanner's
        // setup never runs.
        org.robolectric.android.controller.ActivityController<preview.AutoCropPreviewActivity> crop =
                Robolectric.buildActivity(preview.AutoCropPreviewActivity.class).setup();
        // Leaving and coming back while the scanner is still not ready must not close the screen.
        crop.pause().resume();
        assertFalse(crop.get().isFinishing());
    }

    @Test
    public void albumPicturesGoOnToTheEditorWithTheirPaths() throws Exception {
        BackendServer.start();
        File picked = new File("target/album-pick.png");
        picked.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraExActivity page = openInPdfMode();
        // Clears earlier starts so that the next read returns the picker opened by the album
        // button.
        shadowOf(page).clearNextStartedActivities();

        // Single shot: the album button opens the picker for one picture.
        page.findViewById(R.id.input_image).performClick();
        settle(1);
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertNotNull("the picker opens", picker);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.getComponent().getClassName());
        // The config is read from the shared provider after the click, so it is the one the album
        // button just set up. In single-shot mode it allows one picture.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(1, config.maxSelectNum);

        // The picker hands back the chosen picture.
        LocalMedia media = LocalMedia.generateLocalMedia(picked.getAbsolutePath(), "image/png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the picker's result listener directly, as if the user had picked the picture in
        // the picker.
        config.onResultCallListener.onResult(result);
        settle(1);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the editor opens", next);
        assertEquals("com.elvivan.picedit.edit.PicEditActivity", next.getComponent().getClassName());
        ArrayList<String> paths = next.getStringArrayListExtra("imagePaths");
        assertEquals(1, paths.size());
        assertEquals(picked.getAbsolutePath(), paths.get(0));

        // Several shots: up to the mode's maximum, kept on the camera until "next".
        page.findViewById(R.id.multipe).performClick();
        page.findViewById(R.id.input_image).performClick();
        settle(1);
        assertNotNull(shadowOf(page).getNextStartedActivity());
        // Read again after the second album click: in multi-shot mode the provider's config now
        // allows 10 pictures.
        config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(10, config.maxSelectNum);
        // The same list is reused, so it now holds two entries for the same file. The page counts
        // both, giving "2".
        result.add(LocalMedia.generateLocalMedia(picked.getAbsolutePath(), "image/png"));
        config.onResultCallListener.onResult(result);
        settle(1);
        assertEquals("2", ((TextView) page.findViewById(R.id.image_num)).getText().toString());
        // In multi-shot mode the picked pictures stay on the camera, and nothing starts until the
        // next button is tapped.
        assertNull(shadowOf(page).getNextStartedActivity());
        page.findViewById(R.id.next_step).performClick();
        settle(1);
        next = shadowOf(page).getNextStartedActivity();
        assertEquals("com.elvivan.picedit.edit.PicEditMutipleActivity", next.getComponent().getClassName());
        assertEquals(2, next.getStringArrayListExtra("imagePaths").size());
    }

    @Test
    public void aModeTakesItsViewsAlongWhenLeftSoTheDocumentShutterShootsAfterTheIdPhotoMode() throws Exception {
        BackendServer.start();
        // The main screen's Home stores the ID-photo templates; its Scan tab opens the camera.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle(3);
        // Waits until the Home screen has stored the ID-photo templates; the ID-photo mode below
        // needs them.
        settleUntil(() -> !app.util.AppSettings.identBeansJson().isEmpty(), 60);
        CameraExActivity page = open(new Intent());
        CameraScreens.pickMode(page, "计数");
        assertTrue("the count object and 导入", shown(page, R.id.count_text) && shown(page, R.id.iv_import));
        CameraScreens.pickMode(page, "作业");
        CameraScreens.skipOffer(page);
        CameraScreens.touch(page, withText(page.findViewById(R.id.license_recyclerView), "拍书本"));
        settle(1);
        assertTrue("the book's title and centre line", shown(page, R.id.license_focus_mode_title) && shown(page, R.id.homework_line));

        CameraScreens.pickMode(page, "证件照");
        assertTrue("the templates", shown(page, R.id.constraint_ident_takepic));
        // After switching to the ID-photo mode, none of the counting or homework mode's views may
        // still show, and the sample's button is hidden too.
        for (int id : new int[]{R.id.count_text, R.id.iv_import, R.id.license_focus_mode_back, R.id.license_focus_mode_title,
                R.id.homework_line, R.id.start_immediately}) {
            assertFalse("left behind or without a sample: " + page.getResources().getResourceEntryName(id), shown(page, id));
        }

        // Switching back to the document mode must remove the templates and restore the album,
        // all-functions and sample buttons. The shutter then has to reach the editor again.
        CameraScreens.pickMode(page, "文档");
        assertFalse("the templates go", shown(page, R.id.constraint_ident_takepic));
        assertTrue("the album, all functions and the sample's 立即体验",
                shown(page, R.id.input_image) && shown(page, R.id.all_function) && shown(page, R.id.start_immediately));
        shadowOf(page).clearNextStartedActivities();
        CameraScreens.shoot(page);
        awaitStart(page, "com.elvivan.picedit.edit.PicEditActivity");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the editor opens", next);
        assertEquals("com.elvivan.picedit.edit.PicEditActivity", next.getComponent().getClassName());
    }

    /**
     * isShown is true only when the view and each of its ancestors are visible and attached to a
     * window. A view left behind under a hidden parent therefore counts as not shown.
     */
    private static boolean shown(CameraExActivity page, int id) {
        return page.findViewById(id).isShown();
    }

    /** The shown view whose text is the given one. */
    static View withText(View view, String text) {
        // A hidden view prunes its whole subtree, so an invisible view carrying the same text
        // never matches.
        if (!view.isShown()) return null;
        // Depth-first in child order: the first shown text view with exactly this text wins, and
        // null means none was found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void refusedCameraKeepsTheToolboxTileFromOpeningTheCamera() throws Exception {
        BackendServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        main.findViewById(com.elvivan.scan.R.id.tab_tools).performClick();
        // The toolbox's tiles come from the backend.
        settleUntil(() -> withText(root(main), "文档扫描") != null, 60);
        root(main);
        View tile = withText(main.getWindow().getDecorView(), "文档扫描");
        assertNotNull("the document-scan tile", tile);
        shadowOf(main).clearNextStartedActivities();

        // The tile asks for the camera (its @RequestPermission aspect); refused, no camera and no message.
        ((View) tile.getParent()).performClick();
        settle(1);
        // A click without the permission must request CAMERA first; this request's code is echoed
        // back as denied below.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull("the camera permission is asked for", asked);
        assertEquals("android.permission.CAMERA", asked.requestedPermissions[0]);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        settle(1);
        Intent next;
        // Drains every start queued after the denial. A start with no component is allowed, but
        // none may be a CameraExActivity.
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            assertTrue("no camera", next.getComponent() == null
                    || !next.getComponent().getClassName().endsWith("CameraExActivity"));
        }
        // The denial must also show no toast.
        assertNull("no message", ShadowToast.getLatestToast());

        // Granted, the same tile opens the camera in its mode.
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA");
        Thread.sleep(600); // SingleClickAspect drops the same click repeated within half a second
        ((View) tile.getParent()).performClick();
        settle(1);
        next = shadowOf(main).getNextStartedActivity();
        // Once the permission is granted, the same tile starts the camera page with type extra 1.
        assertEquals(CameraExActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }
}
