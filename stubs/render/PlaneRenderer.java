// Stand-in for the AR measuring screen's OpenGL plane renderer (render.PlaneRenderer), a GL drawing class that is not
// in the first commit. A renderer is not rebuilt here: this keeps the state the AR renderer hands it
// and draws nothing (under this host no AR session ever produces a frame).
package render;

public class PlaneRenderer {
    public void init() {
    }
}
