package measure;

import android.app.Activity;

import geometry.Vector3;

/**
 * One measured segment: from start to end, with its length in metres and a label. A finished
 * segment joins two placed points; an unfinished one runs to the current aim point.
 */
public class Measurement {
    public final Activity activity;
    public Vector3 start;
    public Vector3 end;
    public boolean finished;

    public Measurement(Activity activity) {
        this.activity = activity;
    }

    public void setEnd(Vector3 end, boolean finished) {
        this.end = end;
        this.finished = finished;
    }

    /** The length in metres, or -1 while the end is not set. */
    public float getLength() {
        if (start == null || end == null) {
            return -1f;
        }
        return start.distanceTo(end);
    }

    /** "45.60cm" below one metre, "2.50m" from one metre on. */
    public String getLabel() {
        float length = getLength();
        if (length < 0f) {
            return "";
        }
        return length < 1f ? String.format("%.2fcm", length * 100f) : String.format("%.2fm", length);
    }
}
