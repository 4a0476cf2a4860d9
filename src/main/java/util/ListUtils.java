package util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Touch helpers of the login pages.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * Whether a touch lands outside the focused input field, so the page can close the keyboard.
     * With no focused view, or a focused view that is no EditText, it is false.
     */
    public static boolean isTouchOutside(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        v.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        return x < location[0] || x > location[0] + v.getWidth()
                || y < location[1] || y > location[1] + v.getHeight();
    }
}
