package com.elvivan.module.bean

import java.io.Serializable

/**
 * Share config: watermark texts, guide and most share counts, share text.
 */
data class ShareConfigBean(
    var waterDes: String? = null,
    var VIPWaterDes: String? = null,
    var shareTxt: String? = null,
    var shareGuideNum: Int = 0,
    var shareMaxNum: Int = 0
) : Serializable
