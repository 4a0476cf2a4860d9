package com.elvivan.lib_common_new.bean

import java.io.Serializable

/** The user's ring-back tone subscription: whether it is on, where to cancel it, its goods type. */
data class SubscribeInfo(
    var userRingStatus: Boolean = false,
    var ringUnsubscribeUrl: String? = null,
    var goodsType: Int = 0
) : Serializable
