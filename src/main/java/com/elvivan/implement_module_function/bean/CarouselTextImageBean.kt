package com.elvivan.implement_module_function.bean

/**
 * One picture of the VIP centre's scrolling picture row.
 */
data class CarouselTextImageBean(
    val image: String? = null
)
