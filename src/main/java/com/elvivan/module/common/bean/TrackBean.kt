package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One tracked event.
 */
data class TrackBean(
    var page: String? = null,
    var event: String? = null
) : Serializable
