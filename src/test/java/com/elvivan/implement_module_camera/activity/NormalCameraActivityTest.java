/*
 * Checks the ID-photo route through NormalCameraActivity: IdentDetailActivity, built from an
 * IdentBean, starts the camera for a result and the camera is driven through a camera switch and a
 * shot. The camera's result is handed back to the detail screen by hand with receiveResult, since
 * each activity is built on its own here. A white 30 x 40 PNG is published in scanner.cameraImage
 * before the camera opens. The test expects one saved, non-empty shot, and a result screen given a
 * file named mirror_ plus that shot's name.
 */
package com.elvivan.implement_module_camera.activity;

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
import backend.BackendServer;
import com.elvivan.implement_module_camera.R;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.implement_module_identification.bean.IdentBean;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.IdentDetailActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The plain single-shot camera (NormalCameraActivity), started for a result as its caller does. */
@RunWith(RobolectricTestRunner.class)
public class NormalCameraActivityTest {

    @Test
    public void idPhotoShotGoesBackToTheSpecAndOnToTheResult() throws Exception {
        BackendServer.start();
        File picture = new File("target/ident-shot.png");
        picture.getParentFile().mkdirs();
        // A plain white picture suffices: only a readable, non-empty PNG is needed.
        Bitmap bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the camera is built, so the shot below has a file to take.
        System.setProperty("scanner.cameraImage", picture.getAbsolutePath());
        IdentBean bean = new IdentBean();
        bean.setId(3);
        bean.setName("一寸");
        // The spec is passed as the raw JSON string the bean carries.
        bean.setRouteParamId("{\"wide\":\"295,413\",\"high\":\"25,35\"}");
        Intent detailIntent = new Intent().putExtra("bean", bean);
        IdentDetailActivity detail = Robolectric.buildActivity(IdentDetailActivity.class, detailIntent).setup().get();
        detail.findViewById(com.elvivan.implement_module_identification.R.id.btn_from_camera).performClick();
        // Like getNextStartedActivity, this removes the request from the queue.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        assertNotNull("the camera opens for a result", asked);
        assertEquals(NormalCameraActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals("identPhoto", asked.intent.getStringExtra("from"));

        // The camera is built from the requested intent, so it sees the same "from" extra the
        // detail screen set.
        NormalCameraActivity camera = Robolectric.buildActivity(NormalCameraActivity.class, asked.intent).setup().get();
        settle(2);
        // 翻转 turns to the back camera, whose flash shows, and back to the front one.
        Screens.root(camera);
        Screens.tapOn(camera.findViewById(R.id.camera_switch));
        settle(1);
        // The first tap reaches the back camera, whose flash control must be shown.
        assertTrue("the back camera's flash", camera.findViewById(R.id.flash_light).isShown());
        // A real 600 ms pause of wall-clock time, not looper time, separates the two taps on the
        // switch.
        Thread.sleep(600);
        Screens.tapOn(camera.findViewById(R.id.camera_switch));
        settle(1);
        assertFalse("the front camera has none", camera.findViewById(R.id.flash_light).isShown());
        CameraScreens.shoot(camera);
        // The stand-in camera reads and saves the shot on worker threads.
        settleUntil(camera::isFinishing, 60);
        assertTrue("the shot ends the camera", camera.isFinishing());
        ShadowActivity shadow = shadowOf(camera);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result carries its paths as a string list under "data"; exactly one is expected.
        ArrayList<String> shot = shadow.getResultIntent().getStringArrayListExtra("data");
        assertEquals(1, shot.size());
        assertTrue(new File(shot.get(0)).length() > 0);

        // Replays the camera's code and intent against the original request so the detail screen
        // handles it as its own result.
        shadowOf(detail).receiveResult(asked.intent, shadow.getResultCode(), shadow.getResultIntent());
        settle(1);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the result screen opens", next);
        assertEquals("com.elvivan.implement_module_identification.ui.result.IdentResultActivity",
                next.getComponent().getClassName());
        // The ID-photo camera shoots with the front camera: the detail hands on the shot turned the right way round.
        File result = new File(next.getStringExtra("result"));
        // The result file's name is the shot's name with a mirror_ prefix.
        assertEquals("mirror_" + new File(shot.get(0)).getName(), result.getName());
        assertTrue(result.length() > 0);
    }
}
