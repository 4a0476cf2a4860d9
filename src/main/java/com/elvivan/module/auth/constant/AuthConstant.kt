package com.elvivan.module.auth.constant

/**
 * The function ids of the face features (face swap on video, on photos, photo singing), which an
 * app without the face authorisation hides.
 */
object AuthConstant {
    const val FUNCTION_FACE_VIDEO = 1001
    const val FUNCTION_FACE_PICTURE = 1002
    const val FUNCTION_FACE_SINGING = 1003

    private val FACE_FUNCTIONS = setOf(FUNCTION_FACE_VIDEO, FUNCTION_FACE_PICTURE, FUNCTION_FACE_SINGING)

    @JvmStatic
    fun isFace(functionId: Int): Boolean = functionId in FACE_FUNCTIONS
}
