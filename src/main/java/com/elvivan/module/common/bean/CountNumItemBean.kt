package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One counting object type: id, title and icon.
 */
data class CountNumItemBean(
    var id: Int = 0,
    var title: String? = null,
    var icon: String? = null
) : Serializable
