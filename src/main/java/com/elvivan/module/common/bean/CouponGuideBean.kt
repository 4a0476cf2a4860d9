/*
 * Bundles guide and pop data; only guide_switch is mutable, and countdown defaults to 10.
 */
package com.elvivan.module.common.bean

data class CouponGuideBean(
    val guide_info: GuideInfo,
    val guide_num_max: Int,
    var guide_switch: Int,
    val stay_time: Int,
    val countdown: Int=10,
    val pop_info: PopInfo
)
