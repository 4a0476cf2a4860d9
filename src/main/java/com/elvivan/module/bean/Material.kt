package com.elvivan.module.bean

import java.io.Serializable

/**
 * A counting material: name, cover and example images, its three demo pictures (unmarked, marked
 * and their counts), marks, selected flag, counting model and page.
 */
data class Material(
    var name: String? = null,
    var coverImage: String? = null,
    var true_image: String? = null,
    var false_image: String? = null,
    var falseImage1: String? = null,
    var trueImage1: String? = null,
    var falseImage1Count: String? = null,
    var falseImage2: String? = null,
    var trueImage2: String? = null,
    var falseImage2Count: String? = null,
    var falseImage3: String? = null,
    var trueImage3: String? = null,
    var falseImage3Count: String? = null,
    var mark_num: String? = null,
    var isSelect: Boolean = false,
    /** The counting model the server counts with, and the page the material opens. */
    var modelType: String? = null,
    var routePath: String? = null
) : Serializable
