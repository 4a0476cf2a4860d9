package com.elvivan.module.common.bean

import java.io.File
import java.io.Serializable

/**
 * One face slot of a multi-face template: id and preview image of the template face, the user face file put into it, and whether it is the selected slot.
 */
data class MultipleChangeFaceBean(
    var id: String? = null,
    var image: String? = null,
    var faceImageFile: File? = null,
    var isChecked: Boolean = false
) : Serializable
