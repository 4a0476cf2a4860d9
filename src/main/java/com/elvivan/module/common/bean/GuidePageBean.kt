package com.elvivan.module.common.bean

import com.smart.adapter.SmartFragmentTypeEntity
import java.io.Serializable

/**
 * One first-run guide page: image or video file, its cover and show_image, index, and whether it is the last page.
 */
data class GuidePageBean(
    var file: String? = null,
    var cover: String? = null,
    var show_image: String? = null,
    var index: Int = 0,
    var type: Int = 0,
    var isLastPage: Boolean = false
) : Serializable, SmartFragmentTypeEntity {
    /** The pager's fragment for this page: 1 a video page, 2 a picture page. */
    override fun getFragmentType(): Int = type
}
