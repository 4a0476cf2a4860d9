package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Header of a template special: its name and cover.
 */
data class SpecialInfoBean(
    var name: String? = null,
    var cover: String? = null
) : Serializable
