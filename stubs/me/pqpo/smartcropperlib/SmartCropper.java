// Stand-in for SmartCropper (me.pqpo.smartcropperlib, a native edge detector not on Maven Central).
// It finds no document edge: the four points are the bitmap's own corners, clockwise from top-left.
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Point;

public final class SmartCropper {
    private SmartCropper() {
    }

    public static Point[] scan(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        return new Point[]{new Point(0, 0), new Point(width, 0), new Point(width, height), new Point(0, height)};
    }
}
