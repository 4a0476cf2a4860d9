package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Update check answer: isNewVersion when the installed version is the newest; download address, content and whether the update is forced.
 */
data class AppVersionBean(
    var isNewVersion: Boolean = false,
    var isAppMarketDownload: Boolean = false,
    var download: String = "",
    var downloadAddress: String? = null,
    var content: String? = null,
    var updateContent: String? = null,
    var lastVersion: String? = null,
    var is_force: Int = 0,
    var forceFlag: Int = 0
) : Serializable
