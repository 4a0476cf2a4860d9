package com.elvivan.autocount.count;

import static com.elvivan.implement_module_camera.activity.CameraScreens.awaitStart;
import static com.elvivan.implement_module_camera.activity.CameraScreens.cameraPage;
import static com.elvivan.implement_module_camera.activity.CameraScreens.open;
import static com.elvivan.implement_module_camera.activity.CameraScreens.shoot;
import static com.elvivan.implement_module_camera.activity.CameraScreens.tap;
import static com.elvivan.picedit.edit.PicEditEraseTest.logIn;
import static com.elvivan.picedit.edit.PicEditTest.loading;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import backend.BackendServer;
import com.elvivan.autocount.R;
import com.elvivan.implement_module_camera.activity.CameraExActivity;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.start.AppStartTest;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Counting objects: a picture of seven dark dots and two grey ones, shot in the camera's count mode
 * (as the Home tile opens it), cropped and counted by the backend.
 */
// ARouter keeps the JVM's first application: the test whose screens open routes without a context
// (the crop page, the result's feedback and save) runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountObjectsTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    /** A white picture with seven black dots and two grey ones (which stand out less). */
    static String dots(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        int[][] dark = {{50, 50}, {150, 50}, {250, 50}, {50, 150}, {150, 150}, {250, 150}, {150, 250}};
        for (int[] d : dark) canvas.drawCircle(d[0], d[1], 20, paint);
        paint.setColor(Color.rgb(150, 150, 150));
        canvas.drawCircle(50, 340, 20, paint);
        canvas.drawCircle(250, 340, 20, paint);
        File file = new File("target/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The screen this one opened last, itself or through the app (a route with no context), once it is this one or after a minute. */
    static Intent started(android.app.Activity page, String screen) throws Exception {
        awaitStart(page, screen);
        return shadowOf(page).getNextStartedActivity();
    }

    /** The text of the view once it shows the expected one, or after a minute (answers come on real threads). */
    private static String shown(android.app.Activity page, int id, String expected) throws Exception {
        settleUntil(() -> text(page, id).equals(expected), 60);
        return text(page, id);
    }

    /** The count camera opened with this intent, once it names its object (the backend's list of objects comes on its own thread). */
    private static CameraExActivity countCamera(Intent intent) throws Exception {
        CameraExActivity camera = open(intent);
        TextView name = camera.findViewById(com.elvivan.implement_module_camera.R.id.count_text);
        settleUntil(() -> name.getText().length() > 0, 60);
        return camera;
    }

    /** Lets the crop page run until it shows the page and no loading view is over it (it crops on a worker thread's turn). */
    private static void cropped(PicEditCountActivity edit) throws Exception {
        settleUntil(() -> Screens.root(edit) != null && edit.pagerAdapter.findCropView(0, R.id.cropimage) != null && !loading(edit), 60);
    }

    /** A tap at this fraction of the picture as it is shown. */
    private static void tapPicture(com.luck.picture.lib.photoview.PhotoView picture, float x, float y) throws Exception {
        android.graphics.RectF shown = picture.getDisplayRect();
        tap(picture, shown.left + shown.width() * x, shown.top + shown.height() * y);
        settle(1);
    }

    /** The list item (the view that takes its tap) that shows this name. */
    private static View item(View root, String name) {
        View item = Screens.withText(root, name);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        return item;
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aCountModeShotIsCountedEditedAndSaved() throws Exception {
        logIn("13800138151");
        System.setProperty("scanner.cameraImage", dots("count-dots.png"));
        CameraExActivity camera = countCamera(new Intent().putExtra("tabPos", 3));
        shoot(camera);
        awaitStart(camera, PicEditCountActivity.class.getName());
        Intent crop = shadowOf(camera).getNextStartedActivity();
        assertEquals(PicEditCountActivity.class.getName(), crop.getComponent().getClassName());

        PicEditCountActivity edit = Robolectric.buildActivity(PicEditCountActivity.class, crop).setup().get();
        Screens.root(edit);
        settle(3);
        cropped(edit);
        View cropRoot = Screens.root(edit);
        // 左转 and 右转 turn the page; 自动 frames the whole picture as 全部 and back.
        View page = edit.pagerAdapter.findCropView(0, R.id.cropimage);
        Screens.tapOn(Screens.withText(cropRoot, "左转"));
        settle(1);
        assertEquals(-90f, page.getRotation(), 0.1f);
        Thread.sleep(600);
        Screens.tapOn(Screens.withText(cropRoot, "右转"));
        settle(1);
        assertEquals(0f, page.getRotation(), 0.1f);
        Thread.sleep(600);
        Screens.tapOn(Screens.withText(cropRoot, "自动"));
        settle(1);
        assertEquals("全部", text(edit, R.id.tv_all));
        Thread.sleep(600);
        Screens.tapOn(Screens.withText(cropRoot, "全部"));
        settle(1);
        assertEquals("自动", text(edit, R.id.tv_all));
        edit.findViewById(R.id.next_step).performClick();
        assertTrue("the crop page hands on", edit.isFinishing());
        Intent counted = started(edit, CountResultActivity.class.getName());
        assertEquals(CountResultActivity.class.getName(), counted.getComponent().getClassName());

        // The backend counts the seven dark dots; the two grey ones stand out too little at the
        // first sensitivity.
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, counted).setup().get();
        View root = Screens.root(result);
        assertEquals("共7个", shown(result, R.id.tv_count_num, "共7个"));
        assertEquals("计数对象：钢管", text(result, R.id.tv_count_name));

        // The bar and its label show the sensitivity the count used.
        SeekBar seek = result.findViewById(R.id.seek_bar);
        assertEquals(40, seek.getProgress());
        assertEquals("灵敏度：40", text(result, R.id.tv_sensitive_num));
        // A higher sensitivity takes in the grey dots.
        tap(seek, seek.getWidth() * 0.9f, seek.getHeight() / 2f);
        settle(1);
        assertEquals("共9个", text(result, R.id.tv_count_num));

        // Another counted object: counted again under its name.
        Thread.sleep(600);
        result.findViewById(R.id.tv_change_mode).performClick();
        settle(2);
        // The popup lists the objects the backend offers.
        settleUntil(() -> Screens.withText(Screens.root(result), "木材") != null, 60);
        Screens.root(result);
        // The chosen object's tick reads chosen: first 钢管, then 木材 once touched.
        View steel = item(root, "钢管");
        View wood = item(root, "木材");
        assertTrue(steel.findViewById(com.elvivan.module.common.R.id.iv_check).isSelected());
        assertFalse(wood.findViewById(com.elvivan.module.common.R.id.iv_check).isSelected());
        Screens.tapOn(wood);
        settle(1);
        Screens.root(result);
        assertTrue(item(root, "木材").findViewById(com.elvivan.module.common.R.id.iv_check).isSelected());
        assertFalse(item(root, "钢管").findViewById(com.elvivan.module.common.R.id.iv_check).isSelected());
        Screens.last(root, com.elvivan.module.common.R.id.tv_select).performClick();
        assertEquals("计数对象：木材", shown(result, R.id.tv_count_name, "计数对象：木材"));
        assertEquals("共9个", shown(result, R.id.tv_count_num, "共9个"));

        // A point added by hand on the edit page counts too, and one taken away counts no more.
        Thread.sleep(600);
        result.findViewById(R.id.tv_manual_change).performClick();
        settle(1);
        ShadowActivity.IntentForResult manual = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(CountEditActivity.class.getName(), manual.intent.getComponent().getClassName());
        CountEditActivity edits = Robolectric.buildActivity(CountEditActivity.class, manual.intent).setup().get();
        Screens.root(edits);
        settle(1);
        // A tap on the picture adds a point there; a second tap on it takes it away again.
        com.luck.picture.lib.photoview.PhotoView picture = edits.findViewById(R.id.photo_view);
        tapPicture(picture, 0.83f, 0.62f);
        assertEquals("总数：10", text(edits, R.id.count_result_text));
        tapPicture(picture, 0.83f, 0.62f);
        assertEquals("总数：9", text(edits, R.id.count_result_text));
        tapPicture(picture, 0.83f, 0.62f);
        // A tap on a counted dot takes it away; the result page counts as the edit page did.
        tapPicture(picture, 50 / 300f, 50 / 400f);
        assertEquals("总数：9", text(edits, R.id.count_result_text));
        edits.findViewById(R.id.complite).performClick();
        shadowOf(result).receiveResult(manual.intent, shadowOf(edits).getResultCode(), shadowOf(edits).getResultIntent());
        settle(2);
        assertEquals("共9个", text(result, R.id.tv_count_num));

        // Feedback on the result opens the feedback page with the counted picture.
        Thread.sleep(600);
        Screens.root(result);
        Screens.tapOn(result.findViewById(R.id.iv_feedback));
        Intent feedback = started(result, "com.elvivan.module.common.feedback.FeedbackActivity");
        assertEquals("com.elvivan.module.common.feedback.FeedbackActivity", feedback.getComponent().getClassName());
        assertEquals(3, feedback.getIntExtra("tabType", 0));

        // Saved, the count is listed in the Documents tab and opens from there as it was.
        Thread.sleep(600);
        result.findViewById(R.id.tv_save).performClick();
        // The main screen opens once the loading view is gone, and the app is not started afresh
        // (the crash listener's relaunch of the splash screen).
        java.util.List<String> opened = new java.util.ArrayList<>();
        Intent home = null;
        for (long end = System.currentTimeMillis() + 60000; (home == null || loading(result)) && System.currentTimeMillis() < end; ) {
            settle(1);
            for (Intent next; (next = Screens.nextStarted(result)) != null; ) {
                opened.add(next.getComponent().getClassName());
                if (next.getComponent().getClassName().endsWith(".MainActivity")) home = next;
            }
        }
        assertFalse("the app is not started afresh: " + opened,
                opened.contains("com.elvivan.scan.entrance.SplashNewActivity"));
        assertFalse("the loading view is gone", loading(result));
        assertEquals("com.elvivan.scan.entrance.activity.MainActivity", home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("tabPos", 0));
        com.elvivan.scan.entrance.activity.MainActivity main =
                Robolectric.buildActivity(com.elvivan.scan.entrance.activity.MainActivity.class, home).setup().get();
        settle(2);
        main.findViewById(com.elvivan.scan.R.id.tab_document).performClick();
        settle(2);
        String title = text(result, R.id.et_title);
        View row = Screens.rowOf(Screens.root(main).findViewById(com.elvivan.scan.R.id.recycler_view), title);
        row.performClick();
        Intent reopened = started(main, CountResultActivity.class.getName());
        assertEquals(CountResultActivity.class.getName(), reopened.getComponent().getClassName());
        CountResultActivity again = Robolectric.buildActivity(CountResultActivity.class, reopened).setup().get();
        assertEquals("共9个", shown(again, R.id.tv_count_num, "共9个"));
        assertEquals("计数对象：木材", text(again, R.id.tv_count_name));
        // Its picture gone (the cache it was cropped to cleared), the count still opens with its number.
        assertTrue(new File(again.mFilePath).delete());
        CountResultActivity gone = Robolectric.buildActivity(CountResultActivity.class, reopened).setup().get();
        assertEquals("共9个", shown(gone, R.id.tv_count_num, "共9个"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anObjectPickedInTheCameraIsTheOneItReadsAndCounts() throws Exception {
        logIn("13800138154");
        System.setProperty("scanner.cameraImage", dots("count-dots-pick.png"));
        CameraExActivity camera = countCamera(new Intent().putExtra("tabPos", 3));
        // The first use's guide opens the object picker; its 关闭 leaves the camera on 钢管.
        Screens.tapOn(Screens.withText(Screens.root(camera), "选择计数模型"));
        settle(2);
        settleUntil(() -> Screens.last(Screens.root(camera), com.elvivan.module.common.R.id.btn_close) != null, 60);
        Screens.tapOn(Screens.last(Screens.root(camera), com.elvivan.module.common.R.id.btn_close));
        settle(1);
        View root = Screens.root(camera);
        TextView name = camera.findViewById(com.elvivan.implement_module_camera.R.id.count_text);
        assertEquals("钢管", name.getText().toString());
        // The camera's object name opens the picker: 木材, then 选择【木材】.
        Screens.tapOn(name);
        settle(2);
        root = Screens.root(camera);
        Screens.tapOn(item(root, "木材"));
        settle(1);
        root = Screens.root(camera);
        AppStartTest.writePng(root, new File("target/count-picker-360dp.png"));
        View select = Screens.last(root, com.elvivan.module.common.R.id.tv_select);
        assertEquals("选择【木材】", ((TextView) select).getText().toString());
        Screens.tapOn(select);
        settle(2);
        root = Screens.root(camera);
        AppStartTest.writePng(root, new File("target/count-picked-360dp.png"));
        assertTrue(name.isShown());
        assertEquals("木材", name.getText().toString());

        // A shot goes to the count's crop page as 木材 (its next step counts under the name it shows).
        shoot(camera);
        awaitStart(camera, PicEditCountActivity.class.getName());
        Intent crop = shadowOf(camera).getNextStartedActivity();
        assertEquals("木材", ((com.elvivan.module.common.bean.CountNumItemBean) crop.getSerializableExtra("countNumBean")).title);
        PicEditCountActivity edit = Robolectric.buildActivity(PicEditCountActivity.class, crop).setup().get();
        settle(2);
        cropped(edit);
        AppStartTest.writePng(Screens.root(edit), new File("target/count-picked-crop-360dp.png"));
        assertEquals("木材", text(edit, R.id.tv_name));
    }

    @Test
    public void theCountModesSamplePicturesAreCountedTheSameWay() throws Exception {
        logIn("13800138152");
        System.setProperty("scanner.cameraImage", dots("count-dots-demo.png"));
        CameraExActivity camera = countCamera(new Intent().putExtra("tabPos", 3));
        // The import button of the count mode offers the chosen object's sample pictures.
        Screens.root(camera);
        Screens.tapOn(camera.findViewById(com.elvivan.implement_module_camera.R.id.iv_import));
        // The samples come from the backend before their page opens.
        awaitStart(camera, "com.elvivan.scan.toolbox.activity.CountDemoImageActivity");
        Intent samples = shadowOf(camera).getNextStartedActivity();
        assertEquals("com.elvivan.scan.toolbox.activity.CountDemoImageActivity", samples.getComponent().getClassName());
        com.elvivan.scan.toolbox.activity.CountDemoImageActivity demo =
                Robolectric.buildActivity(com.elvivan.scan.toolbox.activity.CountDemoImageActivity.class, samples).setup().get();
        View samplesRoot = Screens.root(demo);
        settle(1);
        // 完成 takes the first sample when none is picked.
        Screens.tapOn(Screens.withText(samplesRoot, "完成"));
        awaitStart(demo, AutoCountActivity.class.getName());
        Intent counted = shadowOf(demo).getNextStartedActivity();
        assertEquals(AutoCountActivity.class.getName(), counted.getComponent().getClassName());
        AutoCountActivity page = Robolectric.buildActivity(AutoCountActivity.class, counted).setup().get();
        Screens.root(page);
        // The backend counts the sample's dots.
        settleUntil(() -> text(page, R.id.count_result_text).equals("总数：6"), 60);
        // The sample shows six dots.
        assertEquals("总数：6", text(page, R.id.count_result_text));

        // The samples page's own bar shows 返回, which closes it.
        com.elvivan.scan.toolbox.activity.CountDemoImageActivity again =
                Robolectric.buildActivity(com.elvivan.scan.toolbox.activity.CountDemoImageActivity.class, samples).setup().get();
        Screens.tapOn(Screens.withText(Screens.root(again), "返回"));
        settle(1);
        assertTrue(again.isFinishing());
    }

    @Test
    public void theHomeCountTileListsTheModelsAndOpensTheCameraOnTheChosenOne() throws Exception {
        logIn("13800138153");
        System.setProperty("scanner.cameraImage", dots("count-dots-model.png"));
        com.elvivan.scan.entrance.activity.MainActivity main =
                Robolectric.buildActivity(com.elvivan.scan.entrance.activity.MainActivity.class).setup().get();
        settle(3);
        main.findViewById(com.elvivan.scan.R.id.iv_scan_count).performClick();
        settle(1);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(CountModelListActivity.class.getName(), list.getComponent().getClassName());
        CountModelListActivity models = Robolectric.buildActivity(CountModelListActivity.class, list).setup().get();
        View root = Screens.root(models);
        // The models come from the backend.
        settleUntil(() -> Screens.withText(Screens.root(models), "人数") != null, 60);
        Screens.root(models);
        View people = Screens.withText(root, "人数");
        while (!people.hasOnClickListeners()) people = (View) people.getParent();
        people.performClick();
        settle(1);
        Intent cameraIntent = shadowOf(models).getNextStartedActivity();
        assertEquals(3, cameraIntent.getIntExtra("tabPos", 0));
        CameraExActivity camera = countCamera(cameraIntent);
        shoot(camera);
        awaitStart(camera, PicEditCountActivity.class.getName());
        Intent crop = shadowOf(camera).getNextStartedActivity();
        assertEquals(PicEditCountActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("人数", ((com.elvivan.module.common.bean.CountNumItemBean) crop.getSerializableExtra("countNumBean")).title);

        // The crop page's 关闭 closes it.
        PicEditCountActivity edit = Robolectric.buildActivity(PicEditCountActivity.class, crop).setup().get();
        settle(3);
        cropped(edit);
        Screens.root(edit);
        Screens.tapOn(edit.findViewById(R.id.iv_close));
        settle(1);
        assertTrue(edit.isFinishing());
    }
}
