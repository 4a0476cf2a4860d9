package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Videos and covers recommended after saving a face video, for call show and wallpaper.
 */
data class RecommendVideoBean(
    var saveface_callshow_cover: String = "",
    var saveface_callshow_video: String = "",
    var saveface_wallpaper_cover: String = "",
    var saveface_wallpaper_video: String = ""
) : Serializable
