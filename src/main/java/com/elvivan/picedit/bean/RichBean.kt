package com.elvivan.picedit.bean

/**
 * What the rich editor page is handed as JSON: the display mode (1 paragraphs, 2 plain) and the
 * paragraphs.
 */
data class RichBean(
    val type: Int,
    val datas: List<RegionX>?
)
