package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable

/**
 * The server's setting of one ad place (an ad type in a scene): its code position, whether it is
 * on (status 1) and its floor price (value.ecpm).
 */
data class ADSenceConfigBean(
    var spaceId: String? = null,
    var status: Int = 0,
    var value: Value = Value()
) : Serializable {
    data class Value(var ecpm: Int = 0) : Serializable
}
