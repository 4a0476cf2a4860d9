package com.elvivan.implement_module_scanner.bean

/**
 * What the rich text editor is handed: the layout type (1 keeps paragraphs, 2 joins them) and the
 * text blocks.
 */
data class RichBean(
    val type: Int,
    val datas: List<RegionX>?
)
