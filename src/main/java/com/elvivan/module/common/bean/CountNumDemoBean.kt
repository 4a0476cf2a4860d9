package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A counting demo: the object name, the true and false example images and the number marked.
 */
data class CountNumDemoBean(
    var name: String? = null,
    var true_image: String? = null,
    var false_image: String? = null,
    var mark_num: String? = null
) : Serializable
