package com.elvivan.implement_module_scanner.bean

/**
 * One paragraph of the paragraph-copy list and whether it is ticked.
 */
data class ParghBean(
    var content: String,
    var isSelect: Boolean
)
