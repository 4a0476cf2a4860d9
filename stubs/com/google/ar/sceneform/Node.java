// Stand-in for Sceneform's com.google.ar.sceneform.Node (see math.Vector3): a node of the AR scene
// with its world position and rotation; it is in a scene only once one is set.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

public class Node {
    private Scene scene;
    private Vector3 worldPosition = new Vector3();
    private Quaternion worldRotation = new Quaternion();

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public Vector3 getWorldPosition() {
        return worldPosition;
    }

    public void setWorldPosition(Vector3 position) {
        worldPosition = position;
    }

    public Quaternion getWorldRotation() {
        return worldRotation;
    }

    public void setWorldRotation(Quaternion rotation) {
        worldRotation = rotation;
    }

    /** Called once a frame while the node is in a scene. */
    public void onUpdate(FrameTime frameTime) {
    }
}
