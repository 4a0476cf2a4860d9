// Stand-in for Sceneform's com.google.ar.sceneform.Scene (see math.Vector3): the scene and its
// camera node.
package com.google.ar.sceneform;

public class Scene {
    private final Camera camera = new Camera();

    public Camera getCamera() {
        return camera;
    }
}
