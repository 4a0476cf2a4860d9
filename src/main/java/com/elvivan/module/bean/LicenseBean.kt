package com.elvivan.module.bean

import java.io.Serializable

/**
 * A tab of the camera's licence and homework strips: its type id, icon resource, title and whether
 * it was tapped.
 */
data class LicenseBean(
    var id: Int = 0,
    var res: Int = 0,
    var title: String? = null,
    var isChecked: Boolean = false
) : Serializable
