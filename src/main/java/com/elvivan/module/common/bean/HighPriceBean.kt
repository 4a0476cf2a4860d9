package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * High-price guide popup: image shown, and the year and lifelong package ids.
 */
data class HighPriceBean(
    var image: String? = null,
    var year: Long = 0,
    var lifelong: Long = 0
) : Serializable
