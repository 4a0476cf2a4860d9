/*
 * Holds ten required read-only values, nine integers and the string product_id, with data-class
 * equality and copy.
 */
package com.elvivan.module.common.bean

data class ExtendedText(
    val current_time: Int,
    val discount_price: Int,
    val equity_code_id: Int,
    val equity_code_price: Int,
    val expires_time: Int,
    val ios_subscription: Int,
    val product_id: String,
    val salesprice_text: Int,
    val salespricenew_text: Int,
    val type: Int
)
