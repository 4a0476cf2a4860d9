package com.elvivan.module.bean

import java.io.Serializable

/**
 * A list row: icon resource, name, and a flag (vip or hide).
 */
data class CommonItemBean(
    var resId: Int = 0,
    var name: String? = null,
    var isVip: Boolean = false
) : Serializable
