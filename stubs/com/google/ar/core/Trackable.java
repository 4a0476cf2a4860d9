// Stand-in for Google ARCore's com.google.ar.core.Trackable: something ARCore tracks in the world.
package com.google.ar.core;

public interface Trackable {
    TrackingState getTrackingState();
}
