// Stand-in for the AR measuring screen's OpenGL text texture renderer (render.TextRenderer), a GL drawing class that is not
// in the first commit. A renderer is not rebuilt here: this keeps the state the AR renderer hands it
// and draws nothing (under this host no AR session ever produces a frame).
package render;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class TextRenderer {
    private final List<Bitmap> bitmaps = new ArrayList<>();

    public void init() {
    }

    public void setBitmaps(ArrayList<Bitmap> bitmaps) {
        this.bitmaps.clear();
        if (bitmaps != null) {
            this.bitmaps.addAll(bitmaps);
        }
    }
}
