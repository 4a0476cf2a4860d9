// Stand-in for the Intsig camera library's (com.intsig.libcamera) border frame keeper: holds the
// last detected document border (four x,y corners in preview pixels) and rates it.
package com.intsig.libcamera;

import android.content.Context;

public class FrameManager {
    /** Status codes as the callers read them: 1 good border, -1 too small, -3 corner missing. */
    public static final int STATUS_OK = 1;
    public static final int STATUS_TOO_SMALL = -1;
    public static final int STATUS_LESS_CORNER = -3;

    private final int width;
    private final int height;
    private final LegacyCameraView view;
    private final float[] frame = new float[8];

    public FrameManager(int width, int height, LegacyCameraView view) {
        this.width = width;
        this.height = height;
        this.view = view;
    }

    public int addFrame(int[] border, Object extra, Context context) {
        if (border == null || border.length < 8) return STATUS_LESS_CORNER;
        for (int i = 0; i < 8; i++) frame[i] = border[i];
        // Shoelace area of the quadrilateral against the preview area.
        double area = 0;
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            area += (double) border[i * 2] * border[j * 2 + 1] - (double) border[j * 2] * border[i * 2 + 1];
        }
        area = Math.abs(area) / 2;
        if (width > 0 && height > 0 && area < width * (double) height / 10) return STATUS_TOO_SMALL;
        return STATUS_OK;
    }

    public float[] getFrame() {
        return frame.clone();
    }

    public void makeSureAnim() {
        if (view != null) view.requestRender();
    }

    public void resetFrame() {
        java.util.Arrays.fill(frame, 0f);
    }

    /** A message is a match (1) unless it is empty. */
    public static int isMatchAttack(String message) {
        return message == null || message.isEmpty() ? 0 : 1;
    }
}
