package com.elvivan.implement_module_camera.bean

import java.io.Serializable

/**
 * One tile of the camera's all-functions popup: the mode or card type it opens (typeId), its icon
 * and its title.
 */
data class AllFunctionBean(
    var typeId: Int = 0,
    var res: Int = 0,
    var title: String? = null
) : Serializable
