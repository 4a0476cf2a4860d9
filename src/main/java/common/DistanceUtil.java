/*
 * Straight-line distance from the two poses' translations only; orientation has no effect.
 */
package common;

import com.google.ar.core.Pose;

/**
 * Distances between AR poses, in metres.
 */
public final class DistanceUtil {
    private DistanceUtil() {
    }

    public static double calculateDistance(Pose a, Pose b) {
        double dx = b.tx() - a.tx();
        double dy = b.ty() - a.ty();
        double dz = b.tz() - a.tz();
        // Example: (0,0,0) to (3,4,0) gives 5.
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
