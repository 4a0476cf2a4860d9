package com.elvivan.module.bean

import java.io.Serializable

/**
 * A camera tab: function id and title.
 */
data class TabBean(
    var id: Int = 0,
    var content: String? = null
) : Serializable
