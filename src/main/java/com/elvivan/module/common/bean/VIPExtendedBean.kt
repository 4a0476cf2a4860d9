package com.elvivan.module.common.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Extended price texts of a package (the equity-code price and the new sales price text), and the
 * equity code that price comes with.
 */
data class VIPExtendedBean(
    var equity_code_price: BigDecimal? = null,
    var salespricenew_text: String? = null,
    var equity_code_id: Long? = null
) : Serializable
