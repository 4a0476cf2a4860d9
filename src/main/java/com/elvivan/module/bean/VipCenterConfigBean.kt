package com.elvivan.module.bean

import java.io.Serializable

/**
 * VIP centre material config.
 */
data class VipCenterConfigBean(
    var subplot: String? = null,
    var coverImage: String? = null,
    var multipleMaterialUrl: String? = null,
    var singleImg: String? = null,
    var singleDes: String? = null,
    var lianheImg: String? = null,
    var lianheVideo: String? = null
) : Serializable
