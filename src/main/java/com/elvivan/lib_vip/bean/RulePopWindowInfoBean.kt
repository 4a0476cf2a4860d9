package com.elvivan.lib_vip.bean

import java.io.Serializable

/** The steps of a subscription's free trial, as its rule popup tells them. */
data class RulePopWindowInfoBean(
    var currentDate: String? = null,
    var startDesc: String? = null,
    var step1Desc: String? = null,
    var step2Desc: String? = null,
    var firstDeductTime: String? = null,
    var endDesc: String? = null
) : Serializable
