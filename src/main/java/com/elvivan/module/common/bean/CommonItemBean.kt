package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A list row: icon resource, name, type flag and item type.
 */
data class CommonItemBean @JvmOverloads constructor(
    var resId: Int = 0,
    var name: String? = null,
    var type: Int = 0,
    var itemType: Int = 0
) : Serializable
