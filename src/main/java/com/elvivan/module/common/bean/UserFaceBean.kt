package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A face picture the user picked; isChecked marks the selected one.
 */
data class UserFaceBean(
    var faceImage: Any? = null,
    var isChecked: Boolean = false
) : Serializable
