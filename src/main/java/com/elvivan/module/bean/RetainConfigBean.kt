package com.elvivan.module.bean

import java.io.Serializable

/**
 * Retain offer config: goods id, cover, button text, how often to show it and the original price.
 */
data class RetainConfigBean(
    var goodsId: String = "",
    var coverImage: String? = null,
    var buttonTxt: String? = null,
    var originalPrice: String? = null,
    var popCountCold: Int = 0,
    var popCountNormal: Int = 0
) : Serializable
