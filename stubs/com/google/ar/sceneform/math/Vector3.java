// Stand-in for Sceneform's com.google.ar.sceneform.math.Vector3. Sceneform is the AR renderer
// over ARCore, which this host lacks (see com.google.ar.core.Session); its vector math is kept:
// a 3D vector with the operations the AR nodes call.
package com.google.ar.sceneform.math;

public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vector3 up() {
        return new Vector3(0, 1, 0);
    }

    public static Vector3 subtract(Vector3 a, Vector3 b) {
        return new Vector3(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    public static Vector3 cross(Vector3 a, Vector3 b) {
        return new Vector3(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x);
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    /** This vector scaled to length 1 (the zero vector stays zero). */
    public Vector3 normalized() {
        float length = length();
        return length == 0 ? new Vector3() : new Vector3(x / length, y / length, z / length);
    }
}
