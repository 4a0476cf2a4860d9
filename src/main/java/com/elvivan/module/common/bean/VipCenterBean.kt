package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * VIP centre answer: the packages (taocan), the page style and whether pay-then-subscribe is on.
 */
data class VipCenterBean(
    var taocan: MutableList<VIPPackageBean>? = null,
    var ui_type: Int = 0,
    var is_pay_subscribe: Int = 0
) : Serializable
