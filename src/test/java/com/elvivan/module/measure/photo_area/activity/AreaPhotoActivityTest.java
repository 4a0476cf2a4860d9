package com.elvivan.module.measure.photo_area.activity;

import static com.elvivan.start.AppStartTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.camera.ident.AreaCameraMode;
import backend.BackendServer;
import com.elvivan.implement_module_camera.activity.CameraExActivity;
import com.elvivan.implement_module_camera.activity.CameraScreenCallsKt;
import com.elvivan.implement_module_camera.fragment.CameraFragment;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.photo_area.AreaPhotoView;
import io.realm.Realm;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The camera's area mode (the strip's 测面积 tab) hands its shot to the area page, where taps
 * draw a polygon, a side's real length is entered and the area is worked out, drawn and saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AreaPhotoActivityTest {

    @Before
    public void cameraPicture() throws Exception {
        BackendServer.start();
        File shot = new File("target/area-shot.png");
        shot.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("scanner.cameraImage", shot.getAbsolutePath());
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The Scan tab's camera, its 测面积 tab picked on the strip, one shot: the area page with that shot. */
    private static AreaPhotoActivity openFromCamera() throws Exception {
        CameraExActivity camera = Robolectric.buildActivity(CameraExActivity.class, new Intent()).setup().get();
        settle(2);
        CameraFragment page = null;
        for (Fragment f : camera.getSupportFragmentManager().getFragments()) {
            if (f instanceof CameraFragment) page = (CameraFragment) f;
        }
        // What a tap on the strip's 测面积 tab ends in (CameraExActivity.showFragmentPage).
        CameraScreenCallsKt.setPageIndex(page, 5);
        settle(3);
        assertTrue(String.valueOf(page.currentCameraMode()), page.currentCameraMode() instanceof AreaCameraMode);

        shadowOf(camera).clearNextStartedActivities();
        View shutter = camera.findViewById(com.elvivan.implement_module_camera.R.id.take_photo);
        tap(shutter, 10, 10);
        settle(2);
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertNotNull("the area page opens", next);
        assertEquals(AreaPhotoActivity.class.getName(), next.getComponent().getClassName());
        String shotPath = next.getStringExtra("imagePath");
        assertTrue(shotPath, new File(shotPath).length() > 0);

        AreaPhotoActivity area = Robolectric.buildActivity(AreaPhotoActivity.class, next).setup().get();
        layOut(area.getWindow().getDecorView());
        return area;
    }

    /** The corners of a square in the middle of the shown picture, side half the picture's shorter side. */
    private static float[][] square(AreaPhotoView view) {
        float w = view.sourceBitmap.getWidth();
        float h = view.sourceBitmap.getHeight();
        float cx = view.offset.x + w / 2;
        float cy = view.offset.y + h / 2;
        float half = Math.min(w, h) / 4;
        return new float[][]{{cx - half, cy - half}, {cx + half, cy - half}, {cx + half, cy + half}, {cx - half, cy + half}};
    }

    /** Taps the square's corners and the first corner again, which closes the polygon. */
    private static float[][] drawSquare(AreaPhotoActivity area) {
        AreaPhotoView view = area.findViewById(R.id.area_photo_view);
        float[][] corners = square(view);
        for (float[] c : corners) tap(view, c[0], c[1]);
        tap(view, corners[0][0] + 2, corners[0][1] + 2);
        return corners;
    }

    /** Taps the top side and enters its length in the popup. */
    private static void enterTopSide(AreaPhotoActivity area, float[][] corners, String length, int unitId) throws Exception {
        AreaPhotoView view = area.findViewById(R.id.area_photo_view);
        tap(view, (corners[0][0] + corners[1][0]) / 2, corners[0][1]);
        settle(1);
        View root = area.getWindow().getDecorView();
        EditText input = root.findViewById(R.id.et_distance);
        assertNotNull("the side's length is asked for", input);
        input.setText(length);
        root.findViewById(unitId).performClick();
        root.findViewById(R.id.tv_confirm).performClick();
        settle(2);
    }

    @Test
    public void areaModeShotIsMeasuredOnTheAreaPageAndSaved() throws Exception {
        AreaPhotoActivity area = openFromCamera();
        AreaPhotoView view = area.findViewById(R.id.area_photo_view);
        assertNotNull("the shot is shown", view.sourceBitmap);
        assertEquals(view.getWidth(), view.sourceBitmap.getWidth() + 2 * (int) view.offset.x);

        float[][] corners = drawSquare(area);
        assertTrue("the polygon is closed", view.isClosed());
        assertEquals("  步骤2:点击多边形的任意一边，输入边长",
                ((TextView) area.findViewById(R.id.hint_text)).getText().toString());

        // The top side is 5 cm: the square is 25 cm².
        enterTopSide(area, corners, "5", R.id.rb_unit_cm);
        assertEquals(25.0, view.getArea(), 1e-6);

        // The drawn result is saved as a picture and a record of the measure, before the result page.
        List<RealmFoldBean> folds = Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("folderType", 3).findAll();
        assertEquals(1, folds.size());
        RealmFileBean file = folds.get(0).getImages().get(0);
        assertEquals("25.00cm\u00B2", file.getContentStr());
        assertEquals(area.mImagePath, file.getOriginalImage());
        Bitmap saved = BitmapFactory.decodeFile(file.getImage());
        assertNotNull("the result picture is written", saved);
        assertEquals(view.getWidth(), saved.getWidth());
        assertTrue(folds.get(0).getTitle().startsWith("面积精准测量-"));
    }
}
