package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Where to download the ARCore apk.
 */
data class ArCoreApkBean(
    var apk_file: String? = null,
    var name: String? = null,
    var content: String? = null
) : Serializable
