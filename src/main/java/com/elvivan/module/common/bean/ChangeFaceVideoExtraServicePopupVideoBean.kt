package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Video and cover shown in the extra-service popup, and the prompts to open membership for call show and wallpaper.
 */
data class ChangeFaceVideoExtraServicePopupVideoBean(
    var cover: String? = null,
    var video: String? = null,
    var callshow_prompt_openmembers: String? = null,
    var wallpaper_prompt_openmembers: String? = null
) : Serializable
