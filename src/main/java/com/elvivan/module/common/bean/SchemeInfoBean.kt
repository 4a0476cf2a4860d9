package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A push or scheme payload: push type, value and extra params, channel; goods and image for the VIP page.
 */
data class SchemeInfoBean(
    var pushType: String? = null,
    var pushValue: String? = null,
    var pushExtraParam: String? = null,
    var pushExtraParam1: String? = null,
    var pushChannel: String? = null,
    var goodsId: String? = null,
    var imageUrl: String? = null
) : Serializable
