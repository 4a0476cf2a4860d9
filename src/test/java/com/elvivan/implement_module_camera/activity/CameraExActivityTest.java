package com.elvivan.implement_module_camera.activity;

import static com.elvivan.implement_module_camera.activity.CameraScreens.cameraPage;
import static com.elvivan.implement_module_camera.activity.CameraScreens.open;
import static com.elvivan.implement_module_camera.activity.CameraScreens.shoot;
import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import backend.BackendServer;
import com.elvivan.implement_module_camera.R;
import com.elvivan.implement_module_camera.fragment.CameraFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

        // The tab strip's "to PDF" position (7) starts that mode on the page.
        CameraScreenCallsKt.setPageIndex(camera, 7);
        settle(1);
        assertTrue(camera.currentCameraMode() instanceof app.camera.ident.PdfCameraMode);

        int flashBefore = camera.currentCameraMode().currentSettings().getFlashType();
        page.findViewById(R.id.flash_light).performClick();
        assertEquals((flashBefore + 1) % 3, camera.currentCameraMode().currentSettings().getFlashType());

        shoot(page);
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
        CameraFragment camera = cameraPage(page);
        CameraScreenCallsKt.setPageIndex(camera, 7);
        settle(1);
        page.findViewById(R.id.multipe).performClick();
        shoot(page);
        shoot(page);
        assertEquals("2", ((android.widget.TextView) page.findViewById(R.id.image_num)).getText().toString());
        assertEquals("several shots stay on the camera", null, shadowOf(page).getNextStartedActivity());
        page.findViewById(R.id.next_step).performClick();
        settle(1);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.elvivan.picedit.edit.PicEditMutipleActivity", next.getComponent().getClassName());
        assertEquals(2, next.getStringArrayListExtra("imagePaths").size());

    }
}
