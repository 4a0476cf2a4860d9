package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Order answer for Alipay: alipay holds the signed order string, wxpay the WeChat one when asked.
 */
data class AlipayOrderInfoBean(
    var alipay: String? = null,
    var wxpay: String? = null
) : Serializable
