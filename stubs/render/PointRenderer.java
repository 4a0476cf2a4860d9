// Stand-in for the AR measuring screen's OpenGL end point renderer (render.PointRenderer), a GL drawing class that is not
// in the first commit. A renderer is not rebuilt here: this keeps the state the AR renderer hands it
// and draws nothing (under this host no AR session ever produces a frame).
package render;

import android.content.Context;

import measure.Measurement;

public class PointRenderer {
    public void init(Context context) {
    }

    public void draw(float[] viewMatrix, float[] projectionMatrix, Measurement measurement,
                     float cameraX, float cameraY, float cameraZ) {
    }
}
