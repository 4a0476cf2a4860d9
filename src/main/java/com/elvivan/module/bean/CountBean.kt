package com.elvivan.module.bean

import java.io.Serializable

/**
 * A counting answer, or a category of the count camera's materials (id, name, materials).
 */
data class CountBean(
    var result: MutableList<CountResult>? = null,
    var id: String? = null,
    var name: String = "",
    var materials: List<Material> = emptyList()
) : Serializable
