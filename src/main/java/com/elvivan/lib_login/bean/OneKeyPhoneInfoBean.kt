package com.elvivan.lib_login.bean

/** What the carrier's SDK says of the device's number before a one-key login. */
data class OneKeyPhoneInfoBean(
    var number: String? = null,
    var telecomName: String? = null,
    var protocolName: String? = null,
    var protocolUrl: String? = null
)
