/*
 * Holds a point in AR world space as three public float coordinates, built directly or from an
 * ARCore pose, and gives the straight-line distance and the midpoint between two points without
 * changing either one.
 */
package geometry;

import com.google.ar.core.Pose;

/**
 * A point in AR world space, in metres.
 */
public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Only the pose's translation is kept; its rotation is dropped.
     */
    public Vector3(Pose pose) {
        this(pose.tx(), pose.ty(), pose.tz());
    }

    public float distanceTo(Vector3 other) {
        float dx = other.x - x;
        float dy = other.y - y;
        float dz = other.z - z;
        // Euclidean distance, for example (0,0,0) to (3,4,0) gives 5.
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public Vector3 midpoint(Vector3 other) {
        return new Vector3((x + other.x) / 2f, (y + other.y) / 2f, (z + other.z) / 2f);
    }
}
