package com.elvivan.module.bean

import java.io.Serializable

/**
 * A licence type of the camera: icon resource and title.
 */
data class LicenseBean(
    var res: Int = 0,
    var title: String? = null
) : Serializable
