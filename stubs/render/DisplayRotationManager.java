// Stand-in for the AR measuring screen's render.DisplayRotationManager, not in the first commit:
// watches the display's rotation and size and hands them to the AR session, on Android's own API.
package render;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

import com.google.ar.core.Session;

public class DisplayRotationManager implements DisplayManager.DisplayListener {
    private final Context context;
    private final Display display;
    private boolean rotationChanged;
    private int width;
    private int height;

    public DisplayRotationManager(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager == null ? null : windowManager.getDefaultDisplay();
    }

    public void onResume() {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager != null) {
            displayManager.registerDisplayListener(this, null);
        }
    }

    public void onPause() {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager != null) {
            displayManager.unregisterDisplayListener(this);
        }
    }

    public void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
        rotationChanged = true;
    }

    public boolean isRotationChanged() {
        return rotationChanged;
    }

    public void updateSessionDisplayGeometry(Session session) {
        session.setDisplayGeometry(display == null ? 0 : display.getRotation(), width, height);
        rotationChanged = false;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        rotationChanged = true;
    }
}
