// Stand-in for Sceneform's com.google.ar.sceneform.Camera (see math.Vector3): the scene's camera,
// a node at the viewer's place.
package com.google.ar.sceneform;

public class Camera extends Node {
}
