package com.elvivan.module.bean

import java.io.Serializable

/**
 * HD coupon guide config: goods id, cover, subplot, stay time, most guides and countdown.
 */
data class GaoqConfigBean(
    var goodsId: Int = 0,
    var coverImage: String = "",
    var subplot: String = "",
    var stayTime: Int = 0,
    var guideNumMax: Int = 0,
    var countDown: Int = 10
) : Serializable
