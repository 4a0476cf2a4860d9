package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A category tab of templates: id, name and the template type its list shows.
 */
data class ReloadingTabBean(
    var id: Long = 0,
    var name: String = "",
    var type: Int = 0
) : Serializable
