/*
 * Immutable holder of two integers, pop_switch and stay_time, compared by value as a data class.
 */
package com.elvivan.module.common.bean

data class PopInfo(
    val pop_switch: Int,
    val stay_time: Int
)
