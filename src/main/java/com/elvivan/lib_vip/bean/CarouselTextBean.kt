package com.elvivan.lib_vip.bean

/**
 * One line of the VIP centre's scrolling text banner.
 */
data class CarouselTextBean(
    val text: String? = null
)
