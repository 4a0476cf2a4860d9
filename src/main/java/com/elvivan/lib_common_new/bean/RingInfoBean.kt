package com.elvivan.lib_common_new.bean

import java.io.Serializable

/**
 * The user's ring-back tone offer: the carrier page to subscribe on, the goods it sells (id,
 * goodsType, belong), the order once made, and whether a success is shown (successAlertFlag 1).
 */
data class RingInfoBean(
    var id: String? = null,
    var goodsType: String? = null,
    var belong: String? = null,
    var orderNo: String? = null,
    var subscribeUrl: String = "",
    var deviceNo: String? = null,
    var bizType: Int = 0,
    var successAlertFlag: Int = 0
) : Serializable
