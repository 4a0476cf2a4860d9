// Stand-in for the AR measuring screen's OpenGL segment line renderer (render.LineRenderer), a GL drawing class that is not
// in the first commit. A renderer is not rebuilt here: this keeps the state the AR renderer hands it
// and draws nothing (under this host no AR session ever produces a frame).
package render;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import measure.Measurement;

public class LineRenderer {
    private final List<Measurement> measurements = new ArrayList<>();

    public void init(Context context) {
    }

    public void setMeasurements(List<Measurement> measurements) {
        this.measurements.clear();
        this.measurements.addAll(measurements);
    }

    public void draw(float[] viewMatrix, float[] projectionMatrix) {
    }
}
