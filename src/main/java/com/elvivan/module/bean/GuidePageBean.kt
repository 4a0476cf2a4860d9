package com.elvivan.module.bean

import com.smart.adapter.SmartFragmentTypeEntity
import java.io.Serializable

/**
 * One guide page: file, cover, show_image, index, whether it is the last page, and its type (1: a
 * video page, 2: a picture page), which picks the page's fragment.
 */
data class GuidePageBean(
    var file: String? = null,
    var cover: String? = null,
    var show_image: String? = null,
    var index: Int = 0,
    var isLastPage: Boolean = false,
    var type: Int = 0
) : Serializable, SmartFragmentTypeEntity {
    override fun getFragmentType(): Int = type
}
