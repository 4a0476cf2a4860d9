package com.elvivan.implement_module_function.bean

/**
 * The guidance shown before a cheaper package is bought, pointing at a dearer one: style 1 opens
 * the centre popup, any other style the bottom popup.
 */
data class HighPriceGuidanceBean(
    val style: Int = 0
)
