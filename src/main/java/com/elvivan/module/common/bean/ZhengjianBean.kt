/*
 * Immutable result grouping a list of Item entries with the image angle, rotated width and height,
 * and type text.
 */
package com.elvivan.module.common.bean

data class ZhengjianBean(
    val image_angle: Int,
    val item_list: List<Item>,
    val rotated_image_height: Int,
    val rotated_image_width: Int,
    val type: String,
    val type_description: String
)
