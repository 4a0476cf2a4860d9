// Stand-in for Google ARCore's com.google.ar.core.Pose: a rigid transform (translation and a
// rotation quaternion x, y, z, w), with the members the AR measuring code calls, computed for real.
package com.google.ar.core;

public class Pose {
    public static final Pose IDENTITY = new Pose(new float[]{0f, 0f, 0f}, new float[]{0f, 0f, 0f, 1f});

    private final float[] translation = new float[3];
    private final float[] rotation = new float[4];

    public Pose(float[] translation, float[] rotation) {
        System.arraycopy(translation, 0, this.translation, 0, 3);
        System.arraycopy(rotation, 0, this.rotation, 0, 4);
    }

    public static Pose makeTranslation(float tx, float ty, float tz) {
        return new Pose(new float[]{tx, ty, tz}, new float[]{0f, 0f, 0f, 1f});
    }

    public float tx() {
        return translation[0];
    }

    public float ty() {
        return translation[1];
    }

    public float tz() {
        return translation[2];
    }

    public float qx() {
        return rotation[0];
    }

    public float qy() {
        return rotation[1];
    }

    public float qz() {
        return rotation[2];
    }

    public float qw() {
        return rotation[3];
    }

    public float[] getTranslation() {
        return translation.clone();
    }

    public float[] getRotationQuaternion() {
        return rotation.clone();
    }

    /** The local axis (0 x, 1 y, 2 z) in world space, scaled. */
    public void getTransformedAxis(int axis, float scale, float[] dest, int offset) {
        float[] m = new float[16];
        toMatrix(m, 0);
        dest[offset] = m[axis * 4] * scale;
        dest[offset + 1] = m[axis * 4 + 1] * scale;
        dest[offset + 2] = m[axis * 4 + 2] * scale;
    }

    /** Column-major 4x4 matrix, as android.opengl.Matrix uses. */
    public void toMatrix(float[] dest, int offset) {
        float x = rotation[0], y = rotation[1], z = rotation[2], w = rotation[3];
        dest[offset] = 1 - 2 * (y * y + z * z);
        dest[offset + 1] = 2 * (x * y + z * w);
        dest[offset + 2] = 2 * (x * z - y * w);
        dest[offset + 3] = 0;
        dest[offset + 4] = 2 * (x * y - z * w);
        dest[offset + 5] = 1 - 2 * (x * x + z * z);
        dest[offset + 6] = 2 * (y * z + x * w);
        dest[offset + 7] = 0;
        dest[offset + 8] = 2 * (x * z + y * w);
        dest[offset + 9] = 2 * (y * z - x * w);
        dest[offset + 10] = 1 - 2 * (x * x + y * y);
        dest[offset + 11] = 0;
        dest[offset + 12] = translation[0];
        dest[offset + 13] = translation[1];
        dest[offset + 14] = translation[2];
        dest[offset + 15] = 1;
    }
}
