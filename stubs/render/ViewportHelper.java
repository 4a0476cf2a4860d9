// Stand-in for the AR measuring screen's OpenGL viewport and matrix helper (render.ViewportHelper), a GL drawing class that is not
// in the first commit. A renderer is not rebuilt here: this keeps the state the AR renderer hands it
// and draws nothing (under this host no AR session ever produces a frame).
package render;

import android.content.Context;

public class ViewportHelper {
    public final float[] viewMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    public int width;
    public int height;

    public void init(Context context) {
    }

    public void update(float[] viewMatrix, float[] projectionMatrix) {
        System.arraycopy(viewMatrix, 0, this.viewMatrix, 0, 16);
        System.arraycopy(projectionMatrix, 0, this.projectionMatrix, 0, 16);
    }

    public void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
