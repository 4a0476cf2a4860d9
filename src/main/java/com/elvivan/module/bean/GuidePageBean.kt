package com.elvivan.module.bean

import java.io.Serializable

/**
 * One guide page: file, cover, show_image, index and whether it is the last page.
 */
data class GuidePageBean(
    var file: String? = null,
    var cover: String? = null,
    var show_image: String? = null,
    var index: Int = 0,
    var isLastPage: Boolean = false
) : Serializable
