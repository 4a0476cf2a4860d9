package com.elvivan.module.common.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Whether the extra service is bought (ispurchased 1) and its price.
 */
data class ReloadingExtraServiceBuyStateBean(
    var ispurchased: Int = 0,
    var salesprice: BigDecimal? = null
) : Serializable
