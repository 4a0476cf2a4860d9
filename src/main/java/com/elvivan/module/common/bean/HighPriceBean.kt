package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * High-price guide popup: image shown, and the year and lifelong package ids.
 */
data class HighPriceBean(
    var image: String? = null,
    var year: String? = null,
    var lifelong: String? = null
) : Serializable
