package com.elvivan.lib_vip.bean

/**
 * One picture of the VIP centre's scrolling picture row.
 */
data class CarouselTextImageBean(
    val image: String? = null
)
