package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One equity row of the VIP centre.
 */
data class VipCenterEquityBean(
    var name: String? = null,
    var description: String? = null,
    var jobName: String? = null,
    var imageRes: Int = 0
) : Serializable
