package com.elvivan.implement_module_identification.bean

import java.io.Serializable

/**
 * The answer of the body/face position request: the face, the cut-out heads and the cut-out body.
 */
data class AliPosBean(
    var face: FaceBean? = null,
    var head: List<Body> = emptyList(),
    var body: Body = Body()
) : Serializable
