// Stand-in for AndroidUtilCode's KeyboardUtils (com.blankj.utilcode.util.KeyboardUtils): the
// members the app calls, on InputMethodManager. Obfuscated names are kept beside the plain ones.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    /** Height below which a gap at the bottom of the window is not taken for a keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = imm(view.getContext());
        if (imm == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity != null) {
            hideSoftInput(activity.getWindow());
        }
    }

    public static void hideSoftInput(Window window) {
        if (window == null) {
            return;
        }
        View view = window.getCurrentFocus();
        if (view == null) {
            view = window.getDecorView();
        }
        hideSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return activity != null && contentViewInvisibleHeight(activity.getWindow()) > MIN_KEYBOARD_HEIGHT;
    }

    /** Calls the listener with the keyboard's height each time it changes (0 when hidden). */
    public static void registerSoftInputChangedListener(Activity activity, final OnSoftInputChangedListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final Window window = activity.getWindow();
        final int[] last = {contentViewInvisibleHeight(window)};
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = contentViewInvisibleHeight(window);
                if (height <= MIN_KEYBOARD_HEIGHT) {
                    height = 0;
                }
                if (height != last[0]) {
                    last[0] = height;
                    listener.onSoftInputChanged(height);
                }
            }
        });
    }

    /** Nothing is held by this replacement, so there is nothing to release. */
    public static void fixSoftInputLeaks(Window window) {
    }

    // ---- the names the app calls ----

    /** Called as the screen's window is set up; this replacement holds nothing to release. */
    public static void Ill1l1IIi1IlIIl(Window window) {
        fixSoftInputLeaks(window);
    }

    private static InputMethodManager imm(Context context) {
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static int contentViewInvisibleHeight(Window window) {
        if (window == null) {
            return 0;
        }
        View decor = window.getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        View content = decor.findViewById(android.R.id.content);
        if (content == null) {
            return 0;
        }
        return Math.abs(content.getBottom() - visible.bottom);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
