package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Details of a member upgrade offer.
 */
data class MemberUpgradeDetailsBean(
    var upgrade_img: String? = null,
    var coupon: String? = null
) : Serializable
