// Stand-in for Google ARCore's com.google.ar.core.Anchor: a fixed pose in the world.
package com.google.ar.core;

public class Anchor {
    private final Pose pose;
    private TrackingState trackingState = TrackingState.TRACKING;

    public Anchor(Pose pose) {
        this.pose = pose;
    }

    public Pose getPose() {
        return pose;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public void detach() {
        trackingState = TrackingState.STOPPED;
    }
}
