package com.elvivan.implement_module_scanner.bean

import java.io.Serializable

/**
 * A clothing category and its clothes (materials).
 */
data class ClothesCategoryBean(
    var id: Int = 0,
    var name: String? = null,
    var materials: List<ClothesBean> = emptyList()
) : Serializable
