package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * An identify object type: id, title, name, image, logo and the routes used for it.
 */
data class IdentifyBean(
    var id: Int = 0,
    var title: String? = null,
    var name: String? = null,
    var image: String? = null,
    var logo: String? = null,
    var route: String? = null,
    var textin_route: String? = null,
    var routeParamId: String = "",
    var type: String? = null
) : Serializable
