// Stand-in for Google ARCore's com.google.ar.core.Plane. ARCore is a device part this host lacks,
// so no plane is ever detected.
package com.google.ar.core;

public class Plane implements Trackable {
    @Override
    public TrackingState getTrackingState() {
        return TrackingState.STOPPED;
    }

    public boolean isPoseInPolygon(Pose pose) {
        return false;
    }
}
