/*
 * Holds four integer values, all declared var so they can change after construction.
 */
package com.elvivan.module.common.bean

data class GaoQingFreeBean(
    var count: Int,
    var is_new: Int,
    var is_vip: Int,
    var total_count: Int
)
