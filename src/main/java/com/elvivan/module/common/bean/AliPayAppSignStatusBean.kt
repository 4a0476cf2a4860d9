/*
 * Holds a single integer status, which defaults to 1 when omitted.
 */
package com.elvivan.module.common.bean

data class AliPayAppSignStatusBean(
    val status: Int = 1,
)
