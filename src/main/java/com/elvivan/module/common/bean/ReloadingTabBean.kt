package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A category tab of templates: id and name.
 */
data class ReloadingTabBean(
    var id: Long = 0,
    var name: String = ""
) : Serializable
