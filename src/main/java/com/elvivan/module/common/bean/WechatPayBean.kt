package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * WeChat pay parameters of an order.
 */
data class WechatPayBean(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null,
    var wxPackage: String? = null
) : Serializable
