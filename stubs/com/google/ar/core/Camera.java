// Stand-in for Google ARCore's com.google.ar.core.Camera. ARCore is a device part this host lacks:
// the camera never tracks and stands at the origin.
package com.google.ar.core;

import android.opengl.Matrix;

public class Camera {
    public Pose getPose() {
        return Pose.IDENTITY;
    }

    public Pose getDisplayOrientedPose() {
        return Pose.IDENTITY;
    }

    public TrackingState getTrackingState() {
        return TrackingState.STOPPED;
    }

    public void getProjectionMatrix(float[] dest, int offset, float near, float far) {
        Matrix.perspectiveM(dest, offset, 60f, 1f, near, far);
    }

    public void getViewMatrix(float[] dest, int offset) {
        Matrix.setIdentityM(dest, offset);
    }
}
