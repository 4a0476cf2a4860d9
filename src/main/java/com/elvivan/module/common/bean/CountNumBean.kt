package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A group of counting objects: its name and list.
 */
data class CountNumBean(
    var name: String? = null,
    var list: MutableList<CountNumItemBean>? = null
) : Serializable
