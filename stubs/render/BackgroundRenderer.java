// Stand-in for the AR measuring screen's OpenGL camera background renderer (render.BackgroundRenderer), a GL drawing class that is not
// in the first commit. A renderer is not rebuilt here: this keeps the state the AR renderer hands it
// and draws nothing (under this host no AR session ever produces a frame).
package render;

import android.content.Context;

import com.google.ar.core.Frame;

public class BackgroundRenderer {
    private int textureId = -1;

    public void init(Context context) {
        textureId = 0;
    }

    public int getTextureId() {
        return textureId;
    }

    public void update(Frame frame) {
    }

    public void draw() {
    }
}
