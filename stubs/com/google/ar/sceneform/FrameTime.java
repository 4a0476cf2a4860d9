// Stand-in for Sceneform's com.google.ar.sceneform.FrameTime (see math.Vector3): the time of one
// rendered frame; no frame is rendered here.
package com.google.ar.sceneform;

public class FrameTime {
    private final float deltaSeconds;

    public FrameTime(float deltaSeconds) {
        this.deltaSeconds = deltaSeconds;
    }

    public float getDeltaSeconds() {
        return deltaSeconds;
    }
}
