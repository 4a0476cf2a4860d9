/*
 * Keeps one AR-placed object with an anchor or fixed pose, a rest position, a target position and
 * a base model matrix. Both constructors call updateModelMatrix, which fills modelMatrix with a
 * uniform 0.15 scale rotated 315 degrees about Y. getScaledModelMatrix places that base in the
 * world: pose matrix times modelMatrix, then a further 0.08 scale. The selected flag decides which
 * stored position getPosition copies out.
 */
package ar.valtebex;

import android.opengl.Matrix;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;

import java.util.Arrays;

public class AnchoredObject {
    public Pose pose;
    public Anchor anchor;
    public float[] restPosition = new float[4];
    public float[] targetPosition = new float[4];
    public float[] modelMatrix = new float[16];
    public boolean selected = false;

    public static final float ROTATION_DEGREES = 315f;
    public static final float SCALE              = 0.15f;
    public static final int   MATRIX_LENGTH   = 16;
    public static final int   POSITION_LENGTH = 4;

    /**
     * Both positions start as separate copies of the same array, so later edits to the caller's
     * array leave them unchanged.
     */
    public AnchoredObject(Anchor anchor, float[] targetPosition) {
        this.restPosition = Arrays.copyOf(targetPosition, targetPosition.length);
        this.targetPosition = Arrays.copyOf(targetPosition, targetPosition.length);
        this.anchor = anchor;
        updateModelMatrix();
    }

    public AnchoredObject(Pose pose, float[] restPosition, float[] targetPosition) {
        this.restPosition = Arrays.copyOf(restPosition, restPosition.length);
        this.targetPosition = Arrays.copyOf(targetPosition, targetPosition.length);
        this.pose = pose;
        updateModelMatrix();
    }

    public Pose getPose() {
        return pose;
    }
    public void setRestPosition(float[] restPosition) {
        // A null array or one whose length is not 4 is ignored, and the previous rest position
        // stays.
        if (restPosition != null && restPosition.length == 4) { // Ensure it's a 4-element array
            this.restPosition = Arrays.copyOf(restPosition, restPosition.length);
        }
    }

    public void setPose(Pose pose) {
        this.pose = pose;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * pose and modelMatrix are not refreshed here; pose changes only when updateModelMatrix next
     * runs.
     */
    public void setAnchor(Anchor anchor) {
        if (this.anchor != null) {
            this.anchor.detach();
        }
        this.anchor = anchor;
    }

    public final void updateModelMatrix() {
        if (anchor != null) {
            pose = anchor.getPose();
        }
        // Base scale and rotation of the object
        Matrix.setIdentityM(modelMatrix, 0);
        // Writing the diagonal of an identity matrix gives a uniform scale before the rotation is
        // applied.
        modelMatrix[0] = SCALE; // X scale
        modelMatrix[5] = SCALE; // Y scale
        modelMatrix[10] = SCALE; // Z scale
        Matrix.rotateM(modelMatrix, 0, ROTATION_DEGREES, 0f, 1f, 0f); // Yaw rotation
    }

    public float[] getScaledModelMatrix() {
        float[] poseMatrix = new float[MATRIX_LENGTH];
        // An anchor wins over the stored pose and is read fresh on every call.
        if (anchor != null) {
            anchor.getPose().toMatrix(poseMatrix, 0);
        } else if (pose != null) {
            pose.toMatrix(poseMatrix, 0);
        } else {
            // If both are null, use the identity matrix
            Matrix.setIdentityM(poseMatrix, 0);
        }
        float[] scaledModelMatrix = new float[MATRIX_LENGTH];
        Matrix.multiplyMM(scaledModelMatrix, 0, poseMatrix, 0, modelMatrix, 0);

        // Together with the 0.15 base scale, vertices shrink by 0.012 overall, so a 1-unit model
        // spans 0.012 units.
        float scaleFactor = 0.08f;
        Matrix.scaleM(scaledModelMatrix, 0, scaleFactor, scaleFactor, scaleFactor);

        return scaledModelMatrix;
    }

    /**
     * The reference is kept, so getAnchor still returns the detached anchor.
     */
    public void detachAnchor() {
        if (anchor != null) {
            anchor.detach();
        }
    }

    public Anchor getAnchor() {
        return anchor;
    }

    // This function decides what position to return based on selection state
    public float[] getPosition() {
        // Copies are returned so callers cannot change the stored positions.
        if (selected) {
            return Arrays.copyOf(targetPosition, targetPosition.length); // Return the current target position
        } else {
            return Arrays.copyOf(restPosition, restPosition.length); // Return the rest position
        }
    }
}
