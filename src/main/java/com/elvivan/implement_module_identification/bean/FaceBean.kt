package com.elvivan.implement_module_identification.bean

import java.io.Serializable

/**
 * The face found in a photo: how many faces there are, the landmarks as a flat x, y list and the
 * head pose as pitch, yaw and roll.
 */
data class FaceBean(
    var faceCount: Int = 0,
    var landmarks: List<Float> = emptyList(),
    var poseList: List<Float> = emptyList()
) : Serializable
