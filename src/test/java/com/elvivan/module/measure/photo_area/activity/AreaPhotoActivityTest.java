package com.elvivan.module.measure.photo_area.activity;

import static com.elvivan.implement_module_camera.activity.CameraScreens.tap;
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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.camera.ident.AreaCameraMode;
import app.network.HttpHeaderStore;
import backend.BackendServer;
import com.elvivan.implement_module_camera.activity.CameraExActivity;
import com.elvivan.implement_module_camera.activity.CameraScreens;
import com.elvivan.implement_module_camera.fragment.CameraFragment;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.photo_area.AreaPhotoView;
import io.realm.Realm;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The camera's area mode (the strip's 测面积 tab, as the area tiles open it) hands its shot to the area page, where taps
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
        // A device of its own (as the Home page registers one): its own free measures.
        HttpHeaderStore.setDeviceNO(UUID.randomUUID().toString());
    }

    /** The camera as the area tiles open it (tabPos 5, 测面积), one shot: the area page with that shot. */
    private static AreaPhotoActivity openFromCamera() throws Exception {
        CameraExActivity camera = CameraScreens.open(new Intent().putExtra("tabPos", 5), 5);
        CameraFragment page = CameraScreens.cameraPage(camera);
        assertTrue(String.valueOf(page.currentCameraMode()), page.currentCameraMode() instanceof AreaCameraMode);

        shadowOf(camera).clearNextStartedActivities();
        CameraScreens.shoot(camera);
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertNotNull("the area page opens", next);
        assertEquals(AreaPhotoActivity.class.getName(), next.getComponent().getClassName());
        String shotPath = next.getStringExtra("imagePath");
        assertTrue(shotPath, new File(shotPath).length() > 0);

        AreaPhotoActivity area = Robolectric.buildActivity(AreaPhotoActivity.class, next).setup().get();
        Screens.root(area);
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
        // The length starts the measure, which (logged out) waits for the server's check: its
        // answer, posted to the main looper, shows the result and draws it, which works out the area.
        for (long end = System.currentTimeMillis() + 20000; !view.showResult && System.currentTimeMillis() < end; ) {
            settle(1);
        }
    }

    /** The screen the measure opens once the server's check has answered (the result page or the VIP centre). */
    private static Intent opened(AreaPhotoActivity area) throws Exception {
        Intent next = shadowOf(area).getNextStartedActivity();
        for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; ) {
            settle(1);
            next = shadowOf(area).getNextStartedActivity();
        }
        return next;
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
        List<RealmFoldBean> folds = Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("folderType", 3)
                .equalTo("coverImage", area.mImagePath).findAll();
        assertEquals(1, folds.size());
        RealmFileBean file = folds.get(0).getImages().get(0);
        assertEquals("25.00cm\u00B2", file.getContentStr());
        assertEquals(area.mImagePath, file.getOriginalImage());
        Bitmap saved = BitmapFactory.decodeFile(file.getImage());
        assertNotNull("the result picture is written", saved);
        assertEquals(view.getWidth(), saved.getWidth());
        assertTrue(folds.get(0).getTitle().startsWith("面积精准测量-"));

        // The result page shows the drawn picture's area.
        Intent shown = shadowOf(area).getNextStartedActivity();
        assertEquals(AreaPhotoResultActivity.class.getName(), shown.getComponent().getClassName());
        AreaPhotoResultActivity result = Robolectric.buildActivity(AreaPhotoResultActivity.class, shown).setup().get();
        assertEquals("25.00cm\u00B2", ((TextView) result.findViewById(R.id.tv_height)).getText().toString());
    }

    /** The area page as the camera opens it, on a picture written here. */
    private static AreaPhotoActivity openOnPicture() throws Exception {
        Intent intent = new Intent();
        intent.putExtra("imagePath", new File("target/area-shot.png").getAbsolutePath());
        AreaPhotoActivity area = Robolectric.buildActivity(AreaPhotoActivity.class, intent).setup().get();
        Screens.root(area);
        return area;
    }

    private static void click(AreaPhotoActivity area, int id) throws Exception {
        Thread.sleep(600); // SingleClickAspect drops clicks within half a second of the last
        area.findViewById(id).performClick();
        settle(1);
    }

    @Test
    public void pointsAreUndoneAndRedoneTheCalculationWaitsForAClosedPolygonAndASideAndBackAsksFirst() throws Exception {
        AreaPhotoActivity area = openOnPicture();
        AreaPhotoView view = area.findViewById(R.id.area_photo_view);
        int before = savedMeasures();
        float[][] corners = square(view);
        tap(view, corners[0][0], corners[0][1]);
        tap(view, corners[1][0], corners[1][1]);
        assertTrue(area.findViewById(R.id.cancel).isEnabled());
        assertFalse("no redo yet", area.findViewById(R.id.reset).isEnabled());
        assertFalse("two points close nothing", area.findViewById(R.id.calculation_text).isEnabled());

        // Undo takes the last point back, redo puts it again; a new point ends the redo.
        click(area, R.id.cancel);
        assertEquals(1, view.points.size());
        assertTrue(area.findViewById(R.id.reset).isEnabled());
        click(area, R.id.reset);
        assertEquals(2, view.points.size());
        click(area, R.id.cancel);
        tap(view, corners[1][0], corners[1][1]);
        assertFalse("a new point ends the redo", area.findViewById(R.id.reset).isEnabled());
        tap(view, corners[2][0], corners[2][1]);
        tap(view, corners[3][0], corners[3][1]);
        assertTrue(area.findViewById(R.id.calculation_text).isEnabled());

        // Not closed yet: the calculation asks for the polygon to be closed.
        click(area, R.id.calculation_text);
        assertEquals("请用手指连接第一个点和最后一点，让多边形闭合", ShadowToast.getTextOfLatestToast());
        // Closed by the button, no side given yet: it asks for a side.
        click(area, R.id.auto);
        assertTrue(view.isClosed());
        assertEquals("  步骤2:点击多边形的任意一边，输入边长",
                ((TextView) area.findViewById(R.id.hint_text)).getText().toString());
        assertFalse("a closed polygon takes no more edits", area.findViewById(R.id.cancel).isEnabled());
        click(area, R.id.calculation_text);
        assertEquals("请点击多边形的任意一边", ShadowToast.getTextOfLatestToast());

        // A side tapped, its length not entered: no length and no area.
        tap(view, (corners[0][0] + corners[1][0]) / 2, corners[0][1]);
        settle(1);
        View root = area.getWindow().getDecorView();
        root.findViewById(R.id.tv_cancel).performClick();
        settle(1);
        assertFalse(view.isSegmentShown());
        assertEquals(0.0, view.getArea(), 0);
        assertEquals(before, savedMeasures());

        // Back asks first; confirmed, the page closes.
        click(area, R.id.finish);
        assertTrue(Screens.texts(root).contains("返回将丢失已拍摄的内容，确定返回重拍吗？"));
        assertFalse(area.isFinishing());
        Screens.last(root, R.id.tv_confirm).performClick();
        assertTrue(area.isFinishing());
    }

    private static int savedMeasures() {
        return Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("folderType", 3).findAll().size();
    }

    @Test
    public void pastItsFreeMeasuresANonMemberIsSentToTheVipCentreAndNothingIsSaved() throws Exception {
        AreaPhotoActivity area = openOnPicture();
        float[][] corners = drawSquare(area);
        AreaPhotoView view = area.findViewById(R.id.area_photo_view);
        int before = savedMeasures();
        // A 2 m side: the square is 4 m². The device's three free measures are used one by one.
        enterTopSide(area, corners, "2", R.id.rb_unit_m);
        assertEquals(4.0, view.getArea(), 1e-6);
        shadowOf(area).clearNextStartedActivities();
        int allowed = savedMeasures() - before;
        Intent vip = null;
        for (int i = 0; i < 4 && vip == null; i++) {
            int saved = savedMeasures();
            click(area, R.id.calculation_text);
            vip = opened(area);
            // An allowed measure opens its result page.
            if (vip != null && vip.getComponent().getClassName().equals(AreaPhotoResultActivity.class.getName())) vip = null;
            if (vip == null) {
                assertEquals("an allowed measure is saved", saved + 1, savedMeasures());
                allowed++;
            } else {
                assertEquals("the refused measure is not saved", saved, savedMeasures());
            }
        }
        assertEquals("three free measures", 3, allowed);
        assertNotNull("past the free measures, the VIP centre opens", vip);
        assertEquals("com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity", vip.getComponent().getClassName());
        assertEquals("measure", vip.getStringExtra("orderFrom"));
        assertEquals("免费次数已用完，开通会员后可继续使用", ShadowToast.getTextOfLatestToast());
        List<String> results = new ArrayList<>();
        for (RealmFoldBean fold : Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("folderType", 3).findAll()) {
            results.add(fold.getImages().get(0).getContentStr());
        }
        assertTrue(results.toString(), results.contains("4.00m\u00B2"));
    }

    @Test
    public void withoutAPictureThePageCloses() throws Exception {
        AreaPhotoActivity area = Robolectric.buildActivity(AreaPhotoActivity.class, new Intent()).create().get();
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertTrue(area.isFinishing());
    }
}
