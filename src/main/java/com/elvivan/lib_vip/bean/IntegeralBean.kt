package com.elvivan.lib_vip.bean

/** The points packages on sale and how many makings the user has left. */
data class IntegeralBean(
    var availableNum: Int = 0,
    var goodsList: List<IntegeralListBean>? = null
)
