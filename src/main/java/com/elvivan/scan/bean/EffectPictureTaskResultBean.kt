package com.elvivan.scan.bean

import androidx.annotation.Keep

/**
 * The state of a picture effect task: status 0 or 1 while it runs, 2 once made (image_path holds
 * the picture), -1 when it failed.
 */
@Keep
data class EffectPictureTaskResultBean(
    @JvmField var status: Int = 0,
    @JvmField var image_path: String? = null
)
