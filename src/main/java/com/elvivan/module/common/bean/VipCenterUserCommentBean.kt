package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One user comment shown in the VIP centre.
 */
data class VipCenterUserCommentBean(
    var name: String? = null,
    var avatar: String? = null,
    var content: String? = null
) : Serializable
