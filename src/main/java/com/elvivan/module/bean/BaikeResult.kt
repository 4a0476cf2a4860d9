package com.elvivan.module.bean

import java.io.Serializable

/**
 * Encyclopaedia text of an identify result: description, image and link.
 */
data class BaikeResult(
    var description: String? = null,
    var imageUrl: String? = null,
    var baikeUrl: String? = null
) : Serializable
