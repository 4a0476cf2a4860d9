package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Member upgrade popup: upgrade image and coupon, and one buyer record shown with it.
 */
data class MemberUpgradePopupBean(
    var upgrade_img: String? = null,
    var coupon: MemberUpgradeDetailsBean? = null,
    var image: String? = null,
    var member: String? = null,
    var memberName: String? = null,
    var userAvatar: String? = null,
    var userMobile: String? = null,
    var recordTime: String? = null,
    var style: Int = 0
) : Serializable
