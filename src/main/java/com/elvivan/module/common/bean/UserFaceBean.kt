package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A face picture the user picked; isChecked marks the selected one.
 */
data class UserFaceBean(
    var faceImage: Any? = null,
    var isChecked: Boolean = false
) : Serializable {
    /** isChecked under the name the preview adapter sets. */
    // isChecked's own setter is already setChecked on the JVM.
    @get:JvmName("getCheckedFlag")
    @set:JvmName("assignChecked")
    var checked: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }
}
