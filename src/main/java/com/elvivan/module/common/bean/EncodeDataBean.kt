package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * An encoded page answer: data is the page content, hasprepage/hasnextpage whether more pages exist,
 * nothing whether the list has no further page.
 */
data class EncodeDataBean(
    var data: Any? = null,
    var hasprepage: Boolean = false,
    var hasnextpage: Boolean = false,
    var nothing: Boolean = false
) : Serializable
