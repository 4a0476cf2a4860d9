package com.elvivan.implement_module_function.pack_document.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.elvivan.start.AppStartTest;
import java.util.ArrayList;
import java.util.List;

/** Test helpers for the document screens: phone-size layout, rows, popups, shared files. */
public final class Screens {
    private Screens() {
    }

    /** The window's root laid out at a phone's size, so lists bind their rows. */
    public static View root(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** A finger put down and lifted on the middle of the view, through its window: only a view with a size and on top there gets it. */
    public static void tapOn(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        AppStartTest.collectTexts(view, out);
        return out;
    }

    /** The last shown view with this id (the popup on top). */
    public static View last(View view, int id) {
        View found = view.getId() == id && view.isShown() ? view : null;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = last(g.getChildAt(i), id);
                if (v != null) found = v;
            }
        }
        return found;
    }

    /** The last shown view showing exactly this text. */
    public static View withText(View view, String text) {
        View found = view instanceof TextView && view.isShown()
                && text.equals(((TextView) view).getText().toString()) ? view : null;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) found = v;
            }
        }
        return found;
    }

    /** The row of a list that shows the given text. */
    public static View rowOf(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The intent a share sheet was opened with (the chooser's target), or the intent itself. */
    public static Intent target(Intent started) {
        if (started != null && Intent.ACTION_CHOOSER.equals(started.getAction())) {
            return started.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        return started;
    }

    /** The streams a share intent carries, one or several. */
    public static List<Uri> streams(Intent share) {
        List<Uri> out = new ArrayList<>();
        if (Intent.ACTION_SEND_MULTIPLE.equals(share.getAction())) {
            out.addAll(share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        } else {
            out.add(share.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        return out;
    }

    /** Whether the screen or, for route navigation, the application has started an activity not yet taken. */
    public static boolean started(Activity screen) {
        return shadowOf(screen).peekNextStartedActivity() != null
                || shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity() != null;
    }

    /** The next activity started from the screen or, for route navigation, from the application. */
    public static Intent nextStarted(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                    .getNextStartedActivity();
        }
        return next;
    }
}
