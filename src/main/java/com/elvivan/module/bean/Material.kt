package com.elvivan.module.bean

import java.io.Serializable

/**
 * A counting material: name, cover and example images, marks, selected flag.
 */
data class Material(
    var name: String? = null,
    var coverImage: String? = null,
    var true_image: String? = null,
    var false_image: String? = null,
    var falseImage1: String? = null,
    var mark_num: String? = null,
    var isSelect: Boolean = false
) : Serializable
