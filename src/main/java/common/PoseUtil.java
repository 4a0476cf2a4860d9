package common;

import android.opengl.Matrix;

import com.google.ar.core.Pose;

/**
 * Screen-to-world helpers for the AR renderer.
 */
public final class PoseUtil {
    /** How far along the view ray the point is placed when nothing was hit, in metres. */
    public static final float DEFAULT_DEPTH = 1.0f;

    private PoseUtil() {
    }

    /**
     * The world pose DEFAULT_DEPTH in front of the camera under the screen point (x, y) of a
     * width x height view.
     */
    public static Pose screenToWorldPose(float x, float y, float[] projectionMatrix, float[] viewMatrix,
                                         int width, int height) {
        float[] viewProjection = new float[16];
        Matrix.multiplyMM(viewProjection, 0, projectionMatrix, 0, viewMatrix, 0);
        float[] inverse = new float[16];
        if (!Matrix.invertM(inverse, 0, viewProjection, 0) || width <= 0 || height <= 0) {
            return Pose.makeTranslation(0f, 0f, -DEFAULT_DEPTH);
        }
        float ndcX = 2f * x / width - 1f;
        float ndcY = 1f - 2f * y / height;
        float[] near = unproject(inverse, ndcX, ndcY, -1f);
        float[] far = unproject(inverse, ndcX, ndcY, 1f);
        float dx = far[0] - near[0];
        float dy = far[1] - near[1];
        float dz = far[2] - near[2];
        float length = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length == 0f) {
            return Pose.makeTranslation(near[0], near[1], near[2]);
        }
        float scale = DEFAULT_DEPTH / length;
        return Pose.makeTranslation(near[0] + dx * scale, near[1] + dy * scale, near[2] + dz * scale);
    }

    private static float[] unproject(float[] inverse, float ndcX, float ndcY, float ndcZ) {
        float[] in = new float[]{ndcX, ndcY, ndcZ, 1f};
        float[] out = new float[4];
        Matrix.multiplyMV(out, 0, inverse, 0, in, 0);
        float w = out[3] == 0f ? 1f : out[3];
        return new float[]{out[0] / w, out[1] / w, out[2] / w};
    }
}
