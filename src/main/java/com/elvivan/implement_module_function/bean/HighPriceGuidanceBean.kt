package com.elvivan.implement_module_function.bean

/**
 * The guidance shown before a cheaper package is bought, pointing at a dearer one: style 1 opens
 * the centre popup, any other style the bottom popup. image is the guidance picture; year and
 * lifelong are the goods ids of the year card and the lifetime card it offers instead.
 */
data class HighPriceGuidanceBean(
    val style: Int = 0,
    val image: String? = null,
    val year: Long = 0,
    val lifelong: Long = 0
)
