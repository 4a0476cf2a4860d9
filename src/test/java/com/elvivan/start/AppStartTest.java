package com.elvivan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as Android does it: the manifest's Application, then its launcher activity. Also the
 * README's start command: it prints the texts the first screen shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {


    @Test
    public void startsTheLauncherAndShowsTheAgreementOnFirstStart() throws Exception {
        BackendServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof ScannerShowApp);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        ComponentName launcher = launch.getComponent();
        Class<? extends Activity> type = Class.forName(launcher.getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(type, launch).setup().get();
        assertEquals("com.elvivan.scan.entrance.SplashNewActivity", splash.getClass().getName());

        // The agreement popup comes 2 s after the splash opens on a first start.
        settle(3);
        View root = splash.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen texts: " + texts);
        writePng(root, new File("target/start.png"));
        assertTrue("agreement popup shows", texts.stream().anyMatch(t -> t.contains("同意")));

        // Accepting lets the splash route on: logged out, to the login page.
        root.findViewById(com.elvivan.module.common.R.id.tv_agree).performClick();
        settleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 60);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Next screen: " + (next == null ? null : next.getComponent()));
        assertNotNull("the splash opens its next screen", next);
    }

    /**
     * ARouter keeps the application of the first test that started it in this JVM; a route opened
     * without a context (e.g. from a tab's button) then starts from that stale application. Each
     * test class that opens routes calls this before each test.
     */
    public static void routeFromThisApplication() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, ApplicationProvider.getApplicationContext());
    }

    /** Lets the app's clock run for the given seconds while the backend answers on real threads. */
    public static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Lets the app's clock run, a second at a time, until the condition holds or the given seconds
     * of real time have passed: the backend's threads take as long as the machine makes them.
     */
    public static void settleUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        for (long end = System.currentTimeMillis() + seconds * 1000L; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            settle(1);
        }
    }

    public static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    public static void writePng(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
