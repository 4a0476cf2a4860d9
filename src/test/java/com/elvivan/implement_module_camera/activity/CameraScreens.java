package com.elvivan.implement_module_camera.activity;

import static com.elvivan.start.AppStartTest.settle;
import static com.elvivan.start.AppStartTest.settleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.elvivan.implement_module_camera.R;
import com.elvivan.implement_module_camera.dialog.FirstExperienceXpopup;
import com.elvivan.implement_module_camera.fragment.CameraFragment;
import org.robolectric.Robolectric;

/** Test helpers for the camera screens: opening the camera, its page, the shutter, views of a type. */
public final class CameraScreens {
    private CameraScreens() {
    }

    /** The camera screen started with this intent, after two seconds. */
    public static CameraExActivity open(Intent intent) throws Exception {
        return open(intent, 2);
    }

    /** The camera screen started with this intent, after the given seconds. */
    public static CameraExActivity open(Intent intent, int seconds) throws Exception {
        CameraExActivity page = Robolectric.buildActivity(CameraExActivity.class, intent).setup().get();
        settle(seconds);
        if (cameraPage(page) == null) {
            // The screen builds its pages once the camera's scanner has started on a worker
            // thread; then the given seconds run as they do for a quick start.
            settleUntil(() -> cameraPage(page) != null, 60);
            settle(seconds);
        }
        // A mode with first-use samples asks the backend for them unless the app keeps them: its
        // offer shows with the answer, which is then not left to come in during a later test.
        settleUntil(() -> cache.CacheManager.getFirstExperienceJson() != null || cameraPage(page).currentCameraMode() == null
                || !cameraPage(page).currentCameraMode().needFirstExperience(), 60);
        return page;
    }

    /** The camera page among the screen's fragments. */
    public static CameraFragment cameraPage(CameraExActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CameraFragment) return (CameraFragment) f;
        }
        return null;
    }

    /** A finger put down and lifted at this point of the view. */
    public static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger put down and lifted on the window at the middle of the view's place on the screen. */
    public static void touch(Activity page, View view) {
        com.elvivan.implement_module_function.pack_document.activity.Screens.tapOn(view);
    }

    /** A mode's first-use offer, when it shows over the camera, closed by its 跳过 as a user does. */
    static void skipOffer(Activity page) throws Exception {
        FirstExperienceXpopup offer = findAttached(page.getWindow().getDecorView(), FirstExperienceXpopup.class);
        if (offer == null) return;
        touch(page, offer.findViewById(R.id.skip_button));
        settle(2);
    }

    /** A touch on the window where the shutter shows (after the first-use offer, if any, is closed), then two seconds. */
    public static void shoot(Activity page) throws Exception {
        skipOffer(page);
        View shutter = page.findViewById(R.id.take_photo);
        assertTrue("the shutter shows", shutter.isShown() && shutter.getWidth() > 0 && shutter.getHeight() > 0);
        touch(page, shutter);
        settle(2);
    }

    /**
     * Lets the app run until the screen it started last is this one, or 60 s of real time have
     * passed: a shot is read and saved on the stand-in camera's worker thread, and the backend
     * answers on its own.
     */
    public static void awaitStart(Activity page, String screen) throws Exception {
        settleUntil(() -> {
            Intent next = shadowOf(page).peekNextStartedActivity();
            return next != null && next.getComponent() != null && screen.equals(next.getComponent().getClassName());
        }, 60);
    }

    /** A touch on the mode's name in the camera's mode strip (after the first-use offer, if any, is closed; the strip scrolled along until the name shows), then two seconds. */
    public static void pickMode(CameraExActivity page, String name) throws Exception {
        skipOffer(page);
        RecyclerView strip = page.findViewById(R.id.recycler_view);
        int[] at = new int[2];
        strip.getLocationOnScreen(at);
        for (int tries = 0; tries < 12; tries++) {
            for (int i = 0; i < strip.getChildCount(); i++) {
                TextView label = strip.getChildAt(i).findViewById(R.id.tv_name);
                int[] labelAt = new int[2];
                label.getLocationOnScreen(labelAt);
                float middle = labelAt[0] + label.getWidth() / 2f;
                if (name.contentEquals(label.getText()) && label.isShown() && middle > at[0] && middle < at[0] + strip.getWidth()) {
                    touch(page, label);
                    settle(2);
                    return;
                }
            }
            strip.scrollBy(strip.getWidth() / 2, 0);
            settle(1);
        }
        throw new AssertionError("the strip shows no mode " + name);
    }

    /** The first view of this type in the window. */
    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, false);
    }

    /** The first view of this type that is attached to the window. */
    public static <T extends View> T findAttached(View root, Class<T> type) {
        return find(root, type, true);
    }

    private static <T extends View> T find(View root, Class<T> type, boolean attached) {
        if (type.isInstance(root) && (!attached || root.isAttachedToWindow())) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, attached);
                if (found != null) return found;
            }
        }
        return null;
    }
}
