// Stand-in for the AR measuring screen's OpenGL length label renderer (render.TextBillboardRenderer), a GL drawing class that is not
// in the first commit. A renderer is not rebuilt here: this keeps the state the AR renderer hands it
// and draws nothing (under this host no AR session ever produces a frame).
package render;

import android.content.Context;

import measure.Measurement;

public class TextBillboardRenderer {
    public void initProgram(Context context) {
    }

    public void draw(float[] viewMatrix, float[] projectionMatrix, Measurement measurement,
                     float cameraX, float cameraY, float cameraZ) {
    }
}
