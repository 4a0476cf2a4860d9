/*
 * Sceneform node that re-aims itself every frame so it points toward the scene camera, keeping a
 * sign readable.
 */
package ar.melravik

import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3

/**
 * 始终正对摄像机的广告牌节点
 * 保证 3D 标牌永远不会反着贴
 */
class CameraFacingNode : Node() {

    override fun onUpdate(frameTime: FrameTime?) {
        // A node not yet attached to a scene has no camera to face, so the update returns without
        // rotating.
        val currentScene = scene ?: return
        val camera = currentScene.camera

        val cameraPos: Vector3 = camera.worldPosition
        val nodePos: Vector3 = worldPosition

        val lookDirection = Vector3.subtract(cameraPos, nodePos)

        // 始终正对屏幕
        worldRotation = Quaternion.lookRotation(lookDirection, Vector3.up())
    }
}
