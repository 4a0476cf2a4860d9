package display;

import android.content.Context;

import render.DisplayRotationManager;

/**
 * The AR fragment's display rotation watcher, handed to whichever AR renderer it creates.
 */
public class DisplayRotationHelper extends DisplayRotationManager {
    public DisplayRotationHelper(Context context) {
        super(context);
    }
}
