package com.elvivan.implement_module_camera.activity;

import static com.elvivan.start.AppStartTest.settle;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.elvivan.implement_module_camera.R;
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

    /** A tap on the shutter, then two seconds. */
    public static void shoot(CameraExActivity page) throws Exception {
        tap(page.findViewById(R.id.take_photo), 10, 10);
        settle(2);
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
