package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Discount retain popup: image, member text, and one buyer record (name, avatar, mobile, time) with its style.
 */
data class VIPDiscountInfoBean(
    var image: String? = null,
    var member: VIPPackageBean? = null,
    var memberName: String? = null,
    var userAvatar: String? = null,
    var userMobile: String? = null,
    var recordTime: String? = null,
    var style: Int = 0
) : Serializable
