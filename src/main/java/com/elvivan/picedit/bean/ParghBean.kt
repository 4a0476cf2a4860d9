package com.elvivan.picedit.bean

/**
 * One paragraph in the paragraph-copy list, and whether the user ticked it.
 */
data class ParghBean(
    var content: String,
    var isSelect: Boolean
)
