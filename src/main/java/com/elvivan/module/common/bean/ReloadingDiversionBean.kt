package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A diversion card among templates; isPostTrack once its show has been reported.
 */
data class ReloadingDiversionBean(
    var id: Long = 0,
    var name: String = "",
    var title: String? = null,
    var image_text: String? = null,
    var w_file: String? = null,
    var width: Float = 0f,
    var height: Float = 0f,
    var is_free: Boolean = false,
    var isPostTrack: Boolean = false
) : Serializable
