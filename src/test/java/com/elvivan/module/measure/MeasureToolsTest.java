/*
 * Robolectric tests of the measuring tools, each reached through a tile on MainActivity's tools
 * tab. Before every test the backend is started, a random device number is set and the camera
 * permission is granted. toolTile boots a home screen, waits for the backend's tile list, clicks
 * the named tile and returns the intent it started; each test then builds that activity. The
 * height test feeds orientation-sensor pitches and reads the result page. The ruler and protractor
 * tests drive their custom views with touches. Native graphics mode lets real drawing and
 * screenshots happen.
 */
package com.elvivan.module.measure;

import static com.elvivan.implement_module_camera.activity.CameraScreens.tap;
import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.network.HttpHeaderStore;
import backend.BackendServer;
import com.elvivan.implement_module_function.pack_document.activity.Screens;
import com.elvivan.module.measure.height.activity.CameraMeasureHeightActivity;
import com.elvivan.module.measure.height.activity.CameraMeasureResultActivity;
import com.elvivan.module.measure.protractor.ProtractorActivity;
import com.elvivan.module.measure.protractor.ProtractorView;
import com.elvivan.module.measure.ruler.RulerActivity;
import com.elvivan.module.measure.ruler.RulerView;
import com.elvivan.scan.entrance.activity.MainActivity;
import com.elvivan.start.AppStartTest;
import java.io.File;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The measuring tools of the ToolBox tab's 测量工具 group: height, ruler and protractor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeasureToolsTest {

    /**
     * Runs before each test, so every test starts from a fresh device number and free-measure
     * count.
     */
    @Before
    public void start() {
        BackendServer.start();
        // A device of its own: its own free measures.
        HttpHeaderStore.setDeviceNO(UUID.randomUUID().toString());
        // The height and protractor tiles ask for the camera first.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.CAMERA");
    }

    /** The screen that the ToolBox tab's tile with this name opens. */
    private static Intent toolTile(String name) throws Exception {
        // Every call boots its own MainActivity; the ruler test calls this twice and so works with
        // two home screens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        main.findViewById(com.elvivan.scan.R.id.tab_tools).performClick();
        // The tiles are the backend's tool list.
        settleUntil(() -> Screens.withText(Screens.root(main), name) != null, 60);
        View tile = Screens.withText(Screens.root(main), name);
        assertNotNull(name + " tile", tile);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        // Cleared so that the intent returned below is the one this tile started.
        shadowOf(main).clearNextStartedActivities();
        tile.performClick();
        settle(1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(name + " opens", next);
        return next;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Sends one DOWN, one MOVE straight to the end point and one UP, timed 0, 50 and 100 ms apart,
     * so the view sees a single jump with no points in between.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void heightIsWorkedOutFromThePhonesTiltAtTheBottomAndTheTop() throws Exception {
        Intent intent = toolTile("测身高");
        assertEquals(CameraMeasureHeightActivity.class.getName(), intent.getComponent().getClassName());
        SensorManager sensors = (SensorManager) ApplicationProvider.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The sensor is added to the manager before the activity is built, so the page finds it
        // when it registers its listener.
        shadowOf(sensors).addSensor(orientation);
        CameraMeasureHeightActivity page = Robolectric.buildActivity(CameraMeasureHeightActivity.class, intent).setup().get();
        settle(2);
        // First use: the guide shows on top, then the user's own height is asked for.
        View root = Screens.root(page);
        Screens.tapOn(Screens.last(root, R.id.tv_guide_know));
        settle(1);
        ((TextView) root.findViewById(R.id.et_height)).setText("170");
        Screens.tapOn(Screens.last(Screens.root(page), R.id.tv_confirm));
        settle(1);

        // Pitch 30° at the bottom, 60° at the top: 170 × (1 − tan 30° × tan 30°) ≈ 113 cm.
        float[] pitches = {-30f, 60f};
        String[] bubbles = {"对准底部后点击保存", "对准顶部后点击保存"};
        for (int step = 0; step < pitches.length; step++) {
            float pitch = pitches[step];
            // Orientation values are azimuth, pitch and roll; only the pitch (index 1) changes,
            // and the timestamp stays fixed at 1.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(orientation).setValues(new float[]{0f, pitch, 0f}).setTimestamp(1).build());
            // Lets 600 ms of wall-clock time pass before the screen is read and tapped, so
            // anything the page times on the real clock has run.
            Thread.sleep(600);
            // The step's bubble beside the aiming line lets the touch through to 保存.
            root = Screens.root(page);
            // The cast names the files measure-height--30.png and measure-height-60.png.
            AppStartTest.writePng(root, new File("target/measure-height-" + (int) pitch + ".png"));
            // It names the end this step aims at: the bottom first, then the top.
            assertEquals(bubbles[step], ((TextView) Screens.last(root, R.id.tv_bubble_content)).getText().toString());
            Screens.tapOn(page.findViewById(R.id.iv_save));
            settle(1);
        }
        // Logged out, the result waits for the backend's check of the measure.
        settleUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 60);
        // Takes the started intent off the queue and builds the result page from it.
        Intent shown = shadowOf(page).getNextStartedActivity();
        assertEquals(CameraMeasureResultActivity.class.getName(), shown.getComponent().getClassName());
        CameraMeasureResultActivity result = Robolectric.buildActivity(CameraMeasureResultActivity.class, shown).setup().get();
        // With tan 30° squared equal to 1/3: 170 × 2/3 = 113.33, which shows as 113.
        assertEquals("113", text(result, R.id.tv_height));
        assertEquals("cm", text(result, R.id.tv_unit));
    }

    @Test
    public void theRulerMeasuresToItsCursorAndTheProtractorTheAngleOfItsPointer() throws Exception {
        Intent intent = toolTile("尺子");
        assertEquals(RulerActivity.class.getName(), intent.getComponent().getClassName());
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class, intent).setup().get();
        Screens.root(ruler);
        // unitScale is the pixel width of one tick, which is what the drag below is measured in.
        RulerView view = ruler.findViewById(R.id.ruler_view);
        // The cursor dragged 5 cm (50 one-millimetre ticks) from the first tick.
        drag(view, 100, 100, 100 + 50 * view.unitScale, 100);
        // Fifty ticks of one millimetre give 5.0, shown with one decimal and the cm unit.
        assertEquals("5.0cm", text(ruler, R.id.tv_value));

        Intent other = toolTile("量角器");
        assertEquals(ProtractorActivity.class.getName(), other.getComponent().getClassName());
        ProtractorActivity protractor = Robolectric.buildActivity(ProtractorActivity.class, other).setup().get();
        Screens.root(protractor);
        ProtractorView arc = protractor.findViewById(R.id.protractor_view);
        // A touch on the arc straight above its centre: 90°.
        tap(arc, arc.centerX, arc.centerY - arc.radius);
        // The angle is printed as a whole number followed by a degree sign.
        assertEquals("90°", text(protractor, R.id.tv_value));
    }
}
