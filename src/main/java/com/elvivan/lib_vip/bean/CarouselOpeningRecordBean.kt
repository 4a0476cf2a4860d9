package com.elvivan.lib_vip.bean

/**
 * One "user X opened member Y, n minutes ago" record of the VIP centre's carousel; userAvatar is a
 * drawable resource id.
 */
data class CarouselOpeningRecordBean(
    val userAvatar: Int,
    val userMobile: String,
    val memberName: String,
    val recordTime: String
)
