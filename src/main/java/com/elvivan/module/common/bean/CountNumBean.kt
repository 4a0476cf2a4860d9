package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A group of counting objects: its id, name and list.
 */
data class CountNumBean(
    var id: Int = 0,
    var name: String = "",
    var list: MutableList<CountNumItemBean> = mutableListOf()
) : Serializable
