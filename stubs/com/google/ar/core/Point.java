// Stand-in for Google ARCore's com.google.ar.core.Point: a tracked feature point.
package com.google.ar.core;

public class Point implements Trackable {
    public enum OrientationMode {
        INITIALIZED_TO_IDENTITY,
        ESTIMATED_SURFACE_NORMAL
    }

    @Override
    public TrackingState getTrackingState() {
        return TrackingState.STOPPED;
    }

    public OrientationMode getOrientationMode() {
        return OrientationMode.INITIALIZED_TO_IDENTITY;
    }
}
