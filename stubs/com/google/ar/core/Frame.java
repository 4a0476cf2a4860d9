// Stand-in for Google ARCore's com.google.ar.core.Frame. ARCore is a device part this host lacks:
// a frame sees nothing, so hit tests and updated trackables are empty.
package com.google.ar.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Frame {
    private final Camera camera = new Camera();

    public Camera getCamera() {
        return camera;
    }

    public List<HitResult> hitTest(float x, float y) {
        return Collections.emptyList();
    }

    public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> type) {
        return Collections.emptyList();
    }

    public long getTimestamp() {
        return 0L;
    }
}
