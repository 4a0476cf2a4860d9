/*
 * Immutable key-value entry with a Double confidence, a description and an integer position list.
 */
package com.elvivan.module.common.bean

data class Item(
    val confidence: Double,
    val description: String,
    val key: String,
    val position: List<Int>,
    val value: String
)
