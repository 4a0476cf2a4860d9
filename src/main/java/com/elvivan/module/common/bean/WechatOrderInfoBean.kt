package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Order answer: wxpay holds the WeChat parameters, alipay the Alipay order string.
 */
data class WechatOrderInfoBean(
    var wxpay: WechatPayBean? = null,
    var alipay: String? = null
) : Serializable
