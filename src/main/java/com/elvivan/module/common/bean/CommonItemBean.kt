package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A list row: icon resource, name, type flag (1 marks a VIP entry) and item type.
 */
data class CommonItemBean @JvmOverloads constructor(
    var resId: Int = 0,
    var name: String? = null,
    var type: Int = 0,
    var itemType: Int = 0
) : Serializable {
    constructor(resId: Int, name: String?, isVip: Boolean) : this(resId, name, if (isVip) 1 else 0)

    var isVip: Boolean
        get() = type == 1
        set(value) {
            type = if (value) 1 else 0
        }
}
